package unnamed;

import java.awt.event.ActionEvent;

import unnamed.InstallerFrame;
import com.midetec.installer.frame.element.ActionCallback;

class ActionHandler implements ActionCallback {
    final TermsDialog host;

    ActionHandler(TermsDialog host) {
        this.host = host;
    }

    @Override
    public void perform(ActionEvent event) {
        // Any action event moves the installer frame to a NextPanel; event details are ignored.
        InstallerFrame.getFrame().setupFrame(new NextPanel());
    }
}
