/*
 * Text field with the shared installer font on a white background, plus helpers to change its font
 * size, text colour and background.
 */
package com.midetec.installer.frame.element;

import static unnamed.InstallerFrame.FONT;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JTextField;

public class StyledTextField extends JTextField {
    public StyledTextField(String text) {
        super(text);
        applyStyle();
    }

    private void applyStyle() {
        setFont(FONT);
        setBackground(Color.WHITE);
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
