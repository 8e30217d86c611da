/*
 * Builds the progress screen in reset() and starts the install from it. The screen holds a
 * read-only log view, a progress bar from 0 to 100 and a Finish button that stays disabled until
 * the shared LauncherPaths reports it is finished. Callbacks registered here feed the view with
 * log entries and progress ticks.
 */
package unnamed;

import java.io.IOException;

import com.midetec.installer.Installer;
import com.midetec.installer.frame.element.ReadOnlyTextPane;
import com.midetec.installer.frame.element.StyledButton;
import com.midetec.installer.frame.element.StyledProgressBar;
import com.midetec.installer.frame.element.StyledScrollPane;

/**
 * The progress screen: starts the install and shows its log and progress.
 */
public class NextPanel extends InstallerFrame {

    @Override
    public void reset() throws IOException {
        super.setupFrame("Installing");

        ReadOnlyTextPane logArea = new ReadOnlyTextPane();
        logArea.setFontSize(13);
        StyledScrollPane scrollPane = new StyledScrollPane(logArea);
        scrollPane.setBounds(20, 20, 554, 230);
        getContentPane().add(scrollPane);

        StyledProgressBar progressBar = new StyledProgressBar(0, 100);
        progressBar.setStringPainted(true);
        progressBar.setBounds(20, 265, 554, 30);
        getContentPane().add(progressBar);

        StyledButton finishButton = new StyledButton("Finish", new FinishActionHandler(this));
        finishButton.setBounds(434, 311, 140, 40);
        finishButton.setFontSize(20);
        // Disabled at first, so Finish cannot be pressed before the install reports it is
        // finished.
        finishButton.setEnabled(false);
        getContentPane().add(finishButton);

        LauncherPaths installer = Installer.getInstance().getInstaller();
        // Each entry replaces the whole view with the full log text, not just the new line, so the
        // view always shows the complete log.
        Installer.getInstance().getLog().addListener(entry -> logArea.setText(entry.text));
        installer.startUpdate(percent -> {
            progressBar.setValue(percent);
            // The progress timer keeps ticking after the install, so a tick after it has finished
            // enables the button.
            finishButton.setEnabled(installer.isFinished());
        });
    }
}
