/*
 * Holds a single installer window in a static field, so every subclass instance draws into the
 * same JFrame. The static block configures that window once, when the class loads. Before each
 * screen adds its components, setupFrame (or reset) retitles the window and empties its content
 * pane. addSocialButtons places icon buttons at fixed coordinates because the pane has no layout
 * manager.
 */
package unnamed;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

import com.midetec.installer.ErrorReporter;
import com.midetec.installer.frame.element.StyledButton;
import com.midetec.installer.utils.ImageUtils;

public abstract class InstallerFrame {
    /**
     * Static, so every InstallerFrame instance returns and edits this same window.
     */
    private static final JFrame frame;
    public static final int WIDTH = 600;
    public static final int HEIGHT = 400;
    public static final Font FONT = new Font("Helvetica Neue", Font.PLAIN, 10);
    public static final Color ACCENT = new Color(37, 42, 47);

    static {
        // If setting the look and feel fails, the error is only printed and the frame is still
        // built with the current look and feel.
        try {
            UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        frame = new JFrame();
        // Closing the window does nothing by itself, so the listener added below is the only close
        // handling.
        frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        frame.setResizable(false);
        try {
            frame.setIconImage(ImageUtils.loadImage("icon.ico"));
        } catch (Exception e) {
            e.printStackTrace();
            // A missing icon is reported but does not stop frame creation.
            ErrorReporter.report(1, e);
        }
        frame.addWindowListener(new ExitOnCloseAdapter());
        Dimension screenSize = frame.getToolkit().getScreenSize();
        // Centers the fixed-size window on the screen; for example, a 1920x1080 screen gives x =
        // (1920-600)/2 = 660 and y = (1080-400)/2 = 340.
        frame.setLocation((screenSize.width - WIDTH) / 2, (screenSize.height - HEIGHT) / 2);
    }

    /**
     * Same as setupFrame with no title, so only the base title is shown.
     */
    public void reset() throws IOException {
        setupFrame(null);
    }

    public void setupFrame(String title) {
        frame.setTitle(title == null ? "MideTec for Minecraft" : title + " - MideTec for Minecraft");
        frame.setFont(FONT);
        // With a null layout, components keep only the bounds set on them, which is why
        // addSocialButtons calls setBounds on each button.
        frame.getContentPane().setLayout(null);
        frame.getContentPane().setBackground(Color.WHITE);
        frame.setSize(WIDTH, HEIGHT);
        // Clears the previous screen's components so each setup starts empty.
        frame.getContentPane().removeAll();
    }

    public JFrame getFrame() {
        return frame;
    }

    public Container getContentPane() {
        return frame.getContentPane();
    }

    /**
     * Call after setupFrame. If an image load fails partway, the buttons already added stay on the
     * pane.
     */
    public void addSocialButtons() throws IOException {
        final int iconSize = 30;
        StyledButton supportButton = new StyledButton(new ImageIcon(ImageUtils.scaleImage(ImageUtils.loadImage("support.png"), iconSize, iconSize)), new IconAction(this));
        // Right-aligned: 600 - 56 = 544, so the 30-pixel button spans x 544 to 574.
        supportButton.setBounds(WIDTH - 56, 20, iconSize, iconSize);
        supportButton.setBackgroundColor(Color.WHITE);
        supportButton.setBorderPainted(false);
        getContentPane().add(supportButton);
        StyledButton discordButton = new StyledButton(new ImageIcon(ImageUtils.scaleImage(ImageUtils.loadImage("discord.png"), iconSize, iconSize)), new DiscordAction(this));
        discordButton.setBounds(20, 20, iconSize, iconSize);
        discordButton.setBackgroundColor(Color.WHITE);
        discordButton.setBorderPainted(false);
        getContentPane().add(discordButton);
        StyledButton twitterButton = new StyledButton(new ImageIcon(ImageUtils.scaleImage(ImageUtils.loadImage("twitter.png"), iconSize, iconSize)), new TwitterAction(this));
        // Sits 40 pixels below the Discord button, leaving a 10-pixel gap under its 30-pixel
        // height.
        twitterButton.setBounds(20, 60, iconSize, iconSize);
        twitterButton.setBackgroundColor(Color.WHITE);
        twitterButton.setBorderPainted(false);
        getContentPane().add(twitterButton);
    }
}
