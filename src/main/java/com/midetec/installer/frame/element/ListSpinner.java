/*
 * Spinner over a list model, given FONT and white colors, with setters for font size and colors.
 */
package com.midetec.installer.frame.element;

import static unnamed.InstallerFrame.FONT;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerListModel;
import javax.swing.SwingConstants;

public class ListSpinner extends JSpinner {
    public ListSpinner(SpinnerListModel model) {
        super(model);
        initStyle();
    }

    private void initStyle() {
        setFont(FONT);
        setForeground(Color.WHITE);
        setBackground(Color.WHITE);
    }

    public void setFontSize(final int size) {
        // Each call installs a new list editor that replaces the previous one, so earlier editor
        // settings are lost. Its text field is centered and uses FONT's family in plain style at
        // the given size; for example, 16 gives a 16-point plain face.
        final ListEditor le = new JSpinner.ListEditor(this);
        final JTextField textField = le.getTextField();
        textField.setHorizontalAlignment(SwingConstants.CENTER);
        textField.setFont(new Font(FONT.getName(), Font.PLAIN, size));
        setEditor(le);
    }

    public void setTextColor(final Color textColor) {
        setForeground(textColor);
    }

    public void setBackgroundColor(final Color backgroundColor) {
        setBackground(backgroundColor);
    }
}
