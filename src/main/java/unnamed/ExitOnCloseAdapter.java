package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import unnamed.InstallerFrame;

final class ExitOnCloseAdapter extends WindowAdapter {

    @Override
    public void windowClosing(WindowEvent event) {
        // Exits with status 2 when addSocialButtons() reports finished, otherwise 0.
        InstallerFrame.exit(InstallerFrame.getFrame().addSocialButtons().isFinished() ? 2 : 0);
    }

}
