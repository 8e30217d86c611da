package com.midetec.installer.frame.element;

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
        setFont(Theme.font);
    }

    public void setFontSize(int size) {
        this.setFont(new Font(Theme.font.getName(), Font.PLAIN, size));
    }
    public void setTextColor(Color color) {
        this.setForeground(color);
    }

    /**
     * A JLabel is not opaque by default, so this color stays hidden unless setOpaque(true) is
     * called.
     */
    public void setBackgroundColor(Color color) {
        this.setBackground(color);
    }
}
