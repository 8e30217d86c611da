/*
 * Non-editable text pane in FONT that can start with text, with setters for size and colors.
 */
package com.midetec.installer.frame.element;

import static unnamed.InstallerFrame.FONT;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JTextPane;

public class ReadOnlyTextPane extends JTextPane {
    public ReadOnlyTextPane() {
        initStyle();
    }

    public ReadOnlyTextPane(final String text) {
        // Chaining applies the style first, and setText still works even though users cannot edit.
        this();

        setText(text);
    }

    private void initStyle() {
        setFont(FONT);
        setEditable(false);
    }

    public void setFontSize(final int size) {
        // Keeps FONT's family but always uses plain style, whatever style FONT has.
        setFont(new Font(FONT.getName(), Font.PLAIN, size));
    }

    public void setTextColor(final Color textColor) {
        setForeground(textColor);
    }

    public void setBackgroundColor(final Color backgroundColor) {
        setBackground(backgroundColor);
    }
}
