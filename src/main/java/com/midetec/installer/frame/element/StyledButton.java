/*
 * Button with the installer's shared font, white text and accent-coloured fill and border. The
 * listener constructors wrap the callback in an action, so the action supplies the button's text
 * or icon.
 */
package com.midetec.installer.frame.element;

import static unnamed.InstallerFrame.ACCENT;
import static unnamed.InstallerFrame.FONT;

import java.awt.Color;
import java.awt.Font;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.border.LineBorder;

public class StyledButton extends JButton {
    public StyledButton(String text) {
        super(text);
        applyStyle();
    }

    public StyledButton(String text, ActionCallback listener) {
        super(new ForwardingAction(text, listener));
        applyStyle();
    }

    public StyledButton(Icon icon) {
        super(icon);
        applyStyle();
    }

    public StyledButton(Icon icon, ActionCallback listener) {
        // The icon constructor passes a null text to the action along with the icon and the
        // listener.
        super(new DelegatingAction(null, icon, listener));
        applyStyle();
    }

    private void applyStyle() {
        setFont(FONT);
        setForeground(Color.WHITE);
        setBackground(ACCENT);

        // Opaque mode makes the accent background paint, and the border in the same accent colour
        // blends into it.
        setOpaque(true);
        setFocusPainted(false);
        setBorder(new LineBorder(ACCENT));
        setBorderPainted(true);
    }

    /**
     * Builds a new plain font in the shared family, so any bold or italic style is lost.
     */
    public void setFontSize(int size) {
        this.setFont(new Font(FONT.getName(), Font.PLAIN, size));
    }
    public void setTextColor(Color color) {
        this.setForeground(color);
    }

    public void setBackgroundColor(Color color) {
        this.setBackground(color);
    }
}
