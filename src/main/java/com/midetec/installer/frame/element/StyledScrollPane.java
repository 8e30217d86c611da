/*
 * Scroll pane around a given view, set to FONT, with setters for size and colors.
 */
package com.midetec.installer.frame.element;

import static unnamed.InstallerFrame.FONT;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JScrollPane;

public class StyledScrollPane extends JScrollPane {
    public StyledScrollPane(final Component view) {
        super(view);
        initStyle();
    }

    private void initStyle() {
        setFont(FONT);
    }

    /**
     * These setters act on the scroll pane itself, not on the view it wraps.
     */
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
