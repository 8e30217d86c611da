/*
 * Goes back to the start: a press builds a new welcome screen and hands it to Installer.setPanel,
 * which rebuilds the shared window.
 */
package unnamed;

import java.awt.event.ActionEvent;

import com.midetec.installer.Installer;
import com.midetec.installer.frame.element.ActionCallback;

class BackActionHandler implements ActionCallback {
    final TermsDialog host;

    BackActionHandler(TermsDialog host) {
        this.host = host;
    }

    @Override
    public void perform(ActionEvent event) {
        Installer.getInstance().setPanel(new WelcomeScreen());
    }
}
