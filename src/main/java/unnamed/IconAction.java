/*
 * Opens a fixed web address in the desktop browser when its button is pressed. Subclasses only
 * choose the address, and the one-argument constructor uses the support page.
 */
package unnamed;

import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.net.URI;

import com.midetec.installer.ErrorReporter;
import com.midetec.installer.frame.element.ActionCallback;

/**
 * Opens the support page in the user's browser; a failure is reported, not thrown.
 */
class IconAction implements ActionCallback {
    final InstallerFrame screen;
    final String address;

    IconAction(InstallerFrame screen) {
        this(screen, "https://examplemod.example/support");
    }

    IconAction(InstallerFrame screen, String address) {
        this.screen = screen;
        this.address = address;
    }

    @Override
    public void perform(ActionEvent event) {
        try {
            Desktop.getDesktop().browse(new URI(address));
        } catch (Exception e) {
            ErrorReporter.report(1, e);
        }
    }
}
