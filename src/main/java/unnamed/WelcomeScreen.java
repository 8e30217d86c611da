/*
 * Builds the installer's first screen with absolute pixel positions. reset calls the parent reset
 * and then adds a logo, a label and a read-only field for the Minecraft directory, a Next button,
 * and social buttons. The label and the field share one MouseHandler. The Next button's listener
 * gets this frame and the installer's LauncherPaths.
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.swing.JPanel;

import com.midetec.installer.Installer;
import com.midetec.installer.frame.element.StyledLabel;
import com.midetec.installer.frame.element.StyledButton;
import com.midetec.installer.frame.element.StyledTextField;
import com.midetec.installer.utils.DirUtils;
import com.midetec.installer.utils.ImageUtils;

public class WelcomeScreen extends InstallerFrame {
    StyledTextField pathField;

    @Override
    public void reset() throws IOException {
        super.reset();

        LauncherPaths installer = Installer.getInstance().getInstaller();

        BufferedImage logo = ImageUtils.loadImage("logo.png");
        JPanel logoPanel = new ImagePanel(this, logo);

        // The negative y raises the 300x300 logo so it sits 20 pixels above the frame's top edge.
        logoPanel.setBounds(150, -20, 300, 300);
        getContentPane().add(logoPanel);

        MouseHandler mouseHandler = new MouseHandler(this);

        StyledLabel pathLabel = new StyledLabel("Minecraft directory (" + DirUtils.getMinecraftDir().getPath() + ")");
        pathLabel.setFontSize(15);
        // The width comes from the preferred size, so the label grows to fit the directory path in
        // its text.
        pathLabel.setBounds(20, 291, (int) pathLabel.getPreferredSize().getWidth(), 30);
        pathLabel.addMouseListener(mouseHandler);
        getContentPane().add(pathLabel);

        // The label text uses DirUtils' directory, while the field shows the installer's stored
        // directory, so the two can differ.
        pathField = new StyledTextField(installer.getMinecraftDir());
        pathField.setBounds(20, 321, 394, 30);
        pathField.setFontSize(15);
        pathField.setEditable(false);
        pathField.addMouseListener(mouseHandler);
        getContentPane().add(pathField);

        StyledButton nextButton = new StyledButton("Next", new InstallButtonListener(this, installer));
        // The field spans x 20 to 414, which leaves a 20-pixel gap before the button. The button's
        // bottom, 311 + 40 = 351, lines up with the field's bottom, 321 + 30.
        nextButton.setBounds(434, 311, 140, 40);
        nextButton.setFontSize(20);
        getContentPane().add(nextButton);

        addSocialButtons();
    }
}
