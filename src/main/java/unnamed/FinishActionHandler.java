/*
 * An action callback that ends the installer with status 2 when performed, ignoring the event; it
 * keeps the panel it was built with.
 */
package unnamed;

import com.midetec.installer.frame.element.ActionCallback;
import java.awt.event.ActionEvent;

class FinishActionHandler implements ActionCallback {
        final NextPanel target;
        FinishActionHandler(NextPanel value) {
            this.target = value;
        }

        @Override
        public void perform(ActionEvent e) {
            com.midetec.installer.Installer.exit(2);
        }
    }
