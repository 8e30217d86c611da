/*
 * Runs one installation pass: it creates the three folders named by the shared LauncherPaths when
 * missing, downloads a jar and a json into the versions folder and an updater jar into the mod
 * folder, then registers a launcher profile in two profile files. A timer task reports progress
 * against the combined download size while the downloads run one after another. A failure in
 * either stage ends through Installer.exitWithError with code 1, and reaching the end flips the
 * started and finished flags on the paths object.
 */
package unnamed;

import com.midetec.installer.Installer;
import com.midetec.installer.utils.ProfileUtils;

import java.io.File;
import java.util.Timer;

class LauncherInstaller implements Runnable {
	final UpdateCallback callback;
	final LauncherPaths context;

	LauncherInstaller(LauncherPaths context, UpdateCallback callback) {
		this.context = context;
		this.callback = callback;
	}

	@Override
	public void run() {
		InstallLog installLog = Installer.getInstance().getLog();

		installLog.log("Initializing installer");

		installLog.log("Creating folders");

		File minecraftDir = new File(context.minecraftDir);
		// File.mkdir creates only this last level and its result is ignored, so a failure shows up
		// later when a download writes here.
		if (!minecraftDir.isDirectory()) {
			minecraftDir.mkdir();
		}

		File modDir = new File(context.modDir);
		if (!modDir.isDirectory()) {
			modDir.mkdir();
		}

		File versionsDir = new File(context.versionsDir);
		if (!versionsDir.isDirectory()) {
			versionsDir.mkdir();
		}

		try {
			File jarFile = new File(
					context.versionsDir + File.separator + "MideTec.jar");
			FileDownload jarDownloader = context.cleanOldFile("https://dl.mod-downloads.example/jar", jarFile);
			File jsonFile = new File(
					context.versionsDir + File.separator + "MideTec.json");
			FileDownload jsonDownloader = context.cleanOldFile("https://dl.mod-downloads.example/json", jsonFile);
			File updaterFile = new File(
					context.modDir + File.separator + "Updater.jar");
			FileDownload updaterDownloader = context.cleanOldFile("https://dl.mod-downloads.example/updater", updaterFile);

			// Combined size of all three downloads, given to the progress task as its full mark.
			int total = jarDownloader.getSize()
					+ jsonDownloader.getSize()
					+ updaterDownloader.getSize();

			// Fires every 10 ms after a 10 ms delay on its own Timer thread, so progress updates
			// while the blocking downloads below run.
			new Timer().schedule(new InstallProgressTask(this, jarFile, jsonFile, updaterFile, total), 10L, 10L);

			installLog.log("Downloading " + jarFile.getName());
			jarDownloader.startDownload(jarFile);

			installLog.log("Downloading " + jsonFile.getName());
			jsonDownloader.startDownload(jsonFile);

			installLog.log("Downloading " + updaterFile.getName());
			updaterDownloader.startDownload(updaterFile);
		} catch (Exception e) {
			e.printStackTrace();

			Installer.exitWithError(1, e);
		}

		installLog.log("Adding profile");
		try {
			ProfileUtils.addProfile(new File(context.minecraftDir + File.separator + "launcher_profiles.json"));
			ProfileUtils.addProfile(new File(context.minecraftDir + File.separator + "launcher_profiles_microsoft_store.json"));
		} catch (Exception e) {
			e.printStackTrace();

			Installer.exitWithError(1, e);
		}

		installLog.log("Installation complete");

		context.started = false;
		context.finished = true;
	}
}
