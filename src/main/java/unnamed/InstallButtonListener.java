/*
 * Handles the install button: copies the typed directory into the launcher paths, shows an error
 * dialog if no launcher profiles are found, and otherwise moves on to the terms dialog.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

import com.midetec.installer.Installer;
import com.midetec.installer.frame.element.ActionCallback;

class InstallButtonListener implements ActionCallback {

    final WelcomeScreen pathPanel;

    final LauncherPaths installer;

    InstallButtonListener(WelcomeScreen pathPanel, LauncherPaths installer) {
        this.pathPanel = pathPanel;
        this.installer = installer;
    }

    @Override
    public void perform(ActionEvent event) {
        // Set first so that both the profile check and the error text below use the path just
        // entered.
        this.installer.setMinecraftDir(this.pathPanel.pathField.getText());
        if (!this.installer.hasLauncherProfiles()) {
            JOptionPane.showConfirmDialog(this.pathPanel.getFrame(), "<html>The Minecraft installation directory is invalid:<br>" + this.installer.getMinecraftDir() + "<br><br>Make sure you have the official Minecraft Launcher installed.<br><br>If you need help, contact support:<br><a href=\"https://examplemod.example/support\">www.examplemod.example/support</a></html>", "ExampleMod Installer", JOptionPane.DEFAULT_OPTION, JOptionPane.ERROR_MESSAGE);
            // Returning here leaves the current panel showing so the user can correct the path and
            // try again.
            return;
        }
        Installer.getInstance().setPanel(new TermsDialog());
    }
}
