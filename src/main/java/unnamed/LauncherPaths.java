/*
 * Holds the download locations, file names and directory paths used to install a mod into a
 * Minecraft directory, and tracks whether the install has been started. The constructor and
 * setMinecraftDir both go through initPaths, so the mod and versions directories are always
 * derived from the current base directory. startUpdate hands this object and a callback to a
 * LauncherInstaller running on its own thread.
 */
package unnamed;

import com.midetec.installer.Installer;
import com.midetec.installer.utils.DirUtils;
import java.io.File;
import java.io.IOException;

public class LauncherPaths {
    public static final String jarUrl = "https://dl.modsite.example/jar";
    public static final String jsonUrl =  "https://dl.modsite.example/json";
    public static final String updaterUrl =  "https://dl.modsite.example/updater";
    public static final String jarFileName = "MideTec.jar";
    public static final String jsonFileName = "MideTec.json";
    public static final String updaterFileName = "Updater.jar";
    String minecraftDir;
    String modDir;
    String versionsDir;
    boolean started = false;
    boolean finished = false;

    /**
     * Sets the mod and versions directories from minecraftDir. For example, "/x/.minecraft" gives
     * "/x/.minecraft/MideTec" and "/x/.minecraft/versions/MideTec".
     */
    private void initPaths(String minecraftDir) {
        this.minecraftDir =  minecraftDir;
        modDir =  minecraftDir + File.separator + "MideTec";
        versionsDir = minecraftDir + File.separator + "versions" + File.separator + "MideTec";
    }

    public LauncherPaths() {
        initPaths(DirUtils.getMinecraftDir().getPath());
    }

    /**
     * Deletes fileToClean only when it exists, logging its name first, then returns a new
     * FileDownload for filename whether or not anything was deleted.
     */
    final FileDownload cleanOldFile(String filename, File fileToClean) throws IOException {
        if (fileToClean.exists()) {
            Installer.getInstance().getLog().log("Cleaning " + fileToClean.getName());
            fileToClean.delete();
        }
        return new FileDownload(filename);
    }

    public void startUpdate(UpdateCallback callback) {
        // The started flag makes repeated calls do nothing, so one instance launches at most one
        // installer thread; the flag is set before the thread is created.
        if (started)
            return;
        started = true;
        new Thread(new LauncherInstaller(this, callback)).start();
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isFinished() {
        return finished;
    }

    public String getMinecraftDir() {
        return minecraftDir;
    }

    /**
     * Changing the base directory also recomputes modDir and versionsDir, so none of the three
     * paths goes stale.
     */
    public void setMinecraftDir(String minecraftDir) {
        initPaths(minecraftDir);
    }

    public boolean hasLauncherProfiles() {
        // A missing base directory short-circuits to false before either profile file is checked.
        if (!new File(minecraftDir).exists())
            return false;
        // Either profile file is enough, so a directory holding only the second one still counts
        // as having launcher profiles.
        if (new File(minecraftDir + File.separator + "launcher_profiles.json").exists() ||
                new File(minecraftDir + File.separator + "launcher_profiles_microsoft_store.json").exists())
            return true;
        return false;
    }
}
