/*
 * Progress bar look whose percentage text is accent-coloured over the empty part of the bar and
 * white over the filled part.
 */
package com.midetec.installer.frame.element;

import static unnamed.InstallerFrame.ACCENT;

import java.awt.Color;

import javax.swing.plaf.basic.BasicProgressBarUI;

class StyledProgressBarUI extends BasicProgressBarUI {
    final StyledProgressBar outer;

    StyledProgressBarUI(StyledProgressBar outer) { this.outer = outer; }

    @Override protected Color getSelectionBackground() { return ACCENT; }
    @Override protected Color getSelectionForeground() { return Color.WHITE; }
}
