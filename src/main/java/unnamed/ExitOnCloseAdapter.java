package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import com.midetec.installer.Installer;

final class ExitOnCloseAdapter extends WindowAdapter {

    @Override
    public void windowClosing(WindowEvent event) {
        // Exits with status 2 when the install has finished, otherwise 0.
        Installer.exit(Installer.getInstance().getInstaller().isFinished() ? 2 : 0);
    }

}
