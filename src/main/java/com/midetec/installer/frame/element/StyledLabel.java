/*
 * Label that starts with the installer's shared font and has helpers to change its size, text
 * colour and background.
 */
package com.midetec.installer.frame.element;

import static unnamed.InstallerFrame.FONT;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JLabel;

public class StyledLabel extends JLabel {
    public StyledLabel() {
        applyStyle();
    }
    public StyledLabel(String text) {
        super(text);
        applyStyle();
    }
    private void applyStyle() {
        setFont(FONT);
    }

    /**
     * Builds a plain font in the shared family at the given size.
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
