package com.midetec.installer;

import javax.swing.JOptionPane;

/**
 * Tells the user of an error in a message dialog and returns once it is closed.
 */
public class ErrorReporter {
    public static void report(int code, Throwable e) {
        JOptionPane.showMessageDialog(null, "Error " + code + ": " + e.getMessage(), "ExampleMod Installer", JOptionPane.ERROR_MESSAGE);
    }
}
