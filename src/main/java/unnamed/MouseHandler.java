package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JFileChooser;

/**
 * A click opens a directory chooser at the current path; the chosen directory goes into the path
 * field.
 */
class MouseHandler extends MouseAdapter {
    final WelcomeScreen screen;

    MouseHandler(WelcomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void mouseClicked(MouseEvent event) {
        JFileChooser chooser = new JFileChooser(screen.pathField.getText());
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        if (chooser.showOpenDialog(screen.getFrame()) == JFileChooser.APPROVE_OPTION) {
            screen.pathField.setText(chooser.getSelectedFile().getPath());
        }
    }
}
