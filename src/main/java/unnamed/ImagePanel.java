package unnamed;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

/**
 * Paints an image over its whole area, leaving the screen's background around it.
 */
class ImagePanel extends JPanel {
    final InstallerFrame screen;
    final BufferedImage image;

    ImagePanel(InstallerFrame screen, BufferedImage image) {
        this.screen = screen;
        this.image = image;
        setOpaque(false);
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        g.drawImage(image, 0, 0, getWidth(), getHeight(), this);
    }
}
