package unnamed;

import java.awt.event.ActionEvent;

import com.midetec.installer.Installer;
import com.midetec.installer.frame.element.ActionCallback;

class ActionHandler implements ActionCallback {
    final TermsDialog host;

    ActionHandler(TermsDialog host) {
        this.host = host;
    }

    @Override
    public void perform(ActionEvent event) {
        // Any action event shows a NextPanel in the installer window; event details are ignored.
        Installer.getInstance().setPanel(new NextPanel());
    }
}
