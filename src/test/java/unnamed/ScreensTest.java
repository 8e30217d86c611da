/*
 * Drives three installer screens: the welcome screen's directory check, the terms text loaded with
 * and without the download server, and the agree box that enables installing. Each test places a
 * screen with Installer.getInstance().setPanel and finds components by walking the container tree.
 * Asynchronous results, a modal dialog or loaded text, are polled in 20 ms steps for up to about
 * ten seconds.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.midetec.installer.Installer;
import com.midetec.installer.frame.element.ReadOnlyTextPane;
import com.midetec.installer.frame.element.StyledButton;
import com.midetec.installer.frame.element.StyledCheckBox;
import com.sun.net.httpserver.HttpsServer;

import server.DownloadServer;

/** Drives the screens in the installer's window; needs a display (see README). */
class ScreensTest {

    @Test
    void welcomeNextRefusesDirectoryWithoutProfilesAndOpensTermsOtherwise(@TempDir Path dir) throws Exception {
        WelcomeScreen welcome = new WelcomeScreen();
        show(welcome);

        // The empty temporary folder has no profiles file, so Next must reject it.
        welcome.pathField.setText(dir.toString());
        // The error dialog is modal, so the click must not wait for it.
        SwingUtilities.invokeLater(find(welcome.getContentPane(), StyledButton.class, "Next")::doClick);
        JDialog dialog = awaitDialog();
        // The dialog's first content component is the JOptionPane, and its message is HTML, hence
        // the "<br>" before the path.
        String message = (String) ((JOptionPane) dialog.getContentPane().getComponent(0)).getMessage();
        assertTrue(message.contains("directory is invalid:<br>" + dir));
        // Disposing the modal dialog lets the click queued with invokeLater finish, and the title
        // shows the welcome screen is still in place.
        SwingUtilities.invokeAndWait(dialog::dispose);
        assertEquals("MideTec for Minecraft", welcome.getFrame().getTitle());

        // The Microsoft Store profiles file alone is enough for Next to accept the directory.
        Files.write(dir.resolve("launcher_profiles_microsoft_store.json"), "{}".getBytes());
        SwingUtilities.invokeAndWait(find(welcome.getContentPane(), StyledButton.class, "Next")::doClick);
        assertEquals("Terms of Service - MideTec for Minecraft", welcome.getFrame().getTitle());
        // Accepting the directory also stores it on the installer singleton.
        assertEquals(dir.toString(), Installer.getInstance().getInstaller().getMinecraftDir());
    }

    @Test
    void termsShowServedTextOrOfflineMessage() throws Exception {
        HttpsServer server = DownloadServer.start(new File("stubs/files"), new File("stubs/keystore.p12"));
        try {
            // readAllLines drops line endings, so the lines are joined with "\n" to match the
            // pane's text.
            assertEquals(String.join("\n", Files.readAllLines(Paths.get("stubs/files/terms"))), loadedTerms());
        } finally {
            server.stop(0);
        }
        // After the server stops, a fresh dialog shows the fallback message instead.
        assertEquals("Could not download Terms of Service.\nPlease try again or contact support.", loadedTerms());
    }

    @Test
    void agreeBoxTogglesThemedInstallButton() throws Exception {
        TermsDialog terms = new TermsDialog();
        show(terms);
        StyledButton install = find(terms.getContentPane(), StyledButton.class, "Install");
        StyledCheckBox agree = find(terms.getContentPane(), StyledCheckBox.class, "I agree to the Terms of Service");
        assertEquals(InstallerFrame.ACCENT, install.getBackground());
        assertEquals(InstallerFrame.FONT.getName(), agree.getFont().getName());

        // Each click on the box flips the button, starting from disabled.
        assertFalse(install.isEnabled());
        SwingUtilities.invokeAndWait(agree::doClick);
        assertTrue(install.isEnabled());
        SwingUtilities.invokeAndWait(agree::doClick);
        assertFalse(install.isEnabled());
    }

    private static String loadedTerms() throws Exception {
        TermsDialog terms = new TermsDialog();
        show(terms);
        ReadOnlyTextPane text = find(terms.getContentPane(), ReadOnlyTextPane.class, null);
        // A one-element array lets the lambda run on the event thread hand the text back.
        String[] shown = {""};
        // The check "i == 0" forces at least one read, since shown starts empty. Polling ends once
        // the text no longer starts with "Loading", and otherwise returns the last text read.
        for (int i = 0; i < 500 && (i == 0 || shown[0].startsWith("Loading")); i++) {
            Thread.sleep(20);
            SwingUtilities.invokeAndWait(() -> shown[0] = text.getText());
        }
        return shown[0];
    }

    private static void show(InstallerFrame screen) throws Exception {
        SwingUtilities.invokeAndWait(() -> Installer.getInstance().setPanel(screen));
    }

    /**
     * Returns the first showing JDialog among all windows, or fails after about ten seconds.
     */
    private static JDialog awaitDialog() throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing()) {
                    return (JDialog) window;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no dialog shown");
    }

    /** The first component of the type below the container, with the given button text if any. */
    private static <T extends Component> T find(Container container, Class<T> type, String text) {
        // Searches depth-first in child order and returns null if nothing matches. A non-null text
        // casts the match to AbstractButton, so it suits only button types, while the text pane is
        // found with null.
        for (Component child : container.getComponents()) {
            if (type.isInstance(child) && (text == null || text.equals(((AbstractButton) child).getText()))) {
                return type.cast(child);
            }
            if (child instanceof Container) {
                T found = find((Container) child, type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
