/*
 * Progress bar over a given range with FONT, an ACCENT foreground and line border, and a white
 * background. It is painted through a custom UI delegate and has setters for size and colors.
 */
package com.midetec.installer.frame.element;

import static unnamed.InstallerFrame.ACCENT;
import static unnamed.InstallerFrame.FONT;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JProgressBar;
import javax.swing.border.LineBorder;

public class StyledProgressBar extends JProgressBar {
    public StyledProgressBar(final int min, final int max) {
        super(min, max);
        initStyle();
    }

    private void initStyle() {
        setFont(FONT);
        setForeground(ACCENT);
        setBackground(Color.WHITE);
        // Opaque so the white background is filled behind the bar.
        setOpaque(true);
        setBorder(new LineBorder(ACCENT));
        setBorderPainted(true);
        setUI(new StyledProgressBarUI(this));
    }

    public void setFontSize(final int size) {
        setFont(new Font(FONT.getName(), Font.PLAIN, size));
    }

    public void setTextColor(final Color textColor) {
        // Replaces the ACCENT foreground set in initStyle.
        setForeground(textColor);
    }

    public void setBackgroundColor(final Color backgroundColor) {
        setBackground(backgroundColor);
    }
}
