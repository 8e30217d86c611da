package com.midetec.installer;

import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import unnamed.InstallLog;
import unnamed.InstallerFrame;
import unnamed.LauncherPaths;
import unnamed.WelcomeScreen;

/**
 * Starts the installer and holds what its screens share: the chosen paths, the install log and the
 * one window that each screen is built in.
 */
public class Installer {
    private static final Installer instance = new Installer();

    private final LauncherPaths installer = new LauncherPaths();
    private final InstallLog log = new InstallLog();

    public static void main(String[] args) {
        SwingUtilities.invokeLater(() -> getInstance().setPanel(new WelcomeScreen()));
    }

    public static Installer getInstance() {
        return instance;
    }

    public LauncherPaths getInstaller() {
        return installer;
    }

    public InstallLog getLog() {
        return log;
    }

    /**
     * Builds the screen in the shared window and shows it; a screen that cannot be built ends the
     * program with an error.
     */
    public void setPanel(InstallerFrame screen) {
        try {
            screen.reset();
        } catch (IOException e) {
            exitWithError(1, e);
        }
        JFrame frame = screen.getFrame();
        frame.revalidate();
        frame.repaint();
        frame.setVisible(true);
    }

    public static void exit(int code) {
        System.exit(code);
    }

    public static void exitWithError(int code, Throwable e) {
        ErrorReporter.report(code, e);
        exit(code);
    }
}
