/*
 * Picks the launcher's default data directory from the operating system name. Windows uses the
 * folder in the APPDATA environment variable, macOS uses Library/Application Support under the
 * home directory, and anything else uses a dot-folder in the home directory.
 */
package com.midetec.installer.utils;

import java.io.File;

public class DirUtils {

    /**
     * The game launcher's default directory on this system.
     */
    public static File getMinecraftDir() {
        // Lower-casing first lets the plain substring checks below match names such as "Windows
        // 10" or "Mac OS X".
        String os = System.getProperty("os.name").toLowerCase();
        String home = System.getProperty("user.home");
        if (os.contains("win")) {
            return new File(System.getenv("APPDATA"), ".minecraft");
        }
        if (os.contains("mac")) {
            return new File(home, "Library" + File.separator + "Application Support" + File.separator + "minecraft");
        }
        return new File(home, ".minecraft");
    }
}
