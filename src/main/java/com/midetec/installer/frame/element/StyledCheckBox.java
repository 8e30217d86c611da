/*
 * Check box in FONT on white with no focus outline. It is built either from plain text or from
 * text plus a callback, and it has setters for size and colors.
 */
package com.midetec.installer.frame.element;

import static unnamed.InstallerFrame.FONT;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JCheckBox;

public class StyledCheckBox extends JCheckBox {
    public StyledCheckBox(final String text) {
        // This form attaches no action, so any click handling comes from listeners added
        // elsewhere.
        super(text);
        initStyle();
    }

    /**
     * The button text comes from the ForwardingAction, which also receives clicks; initStyle runs
     * after the action is set.
     */
    public StyledCheckBox(final String text, final ActionCallback handler) {
        super(new ForwardingAction(text, handler));
        initStyle();
    }

    private void initStyle() {
        setFont(FONT);
        setBackground(Color.WHITE);
        // Stops the focus indicator from being painted around the label.
        setFocusPainted(false);
    }

    public void setFontSize(final int size) {
        setFont(new Font(FONT.getName(), Font.PLAIN, size));
    }

    public void setTextColor(final Color textColor) {
        setForeground(textColor);
    }

    public void setBackgroundColor(final Color backgroundColor) {
        setBackground(backgroundColor);
    }
}
