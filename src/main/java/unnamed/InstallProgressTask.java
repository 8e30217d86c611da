/*
 * Timer task that estimates install progress as a percentage of totalSize from the current on-disk
 * sizes of the source, target and backup files, and reports it through the installer's callback.
 */
package unnamed;

import java.io.File;
import java.util.TimerTask;

class InstallProgressTask extends TimerTask {
    InstallProgressTask(LauncherInstaller installer, File source, File target, File backup, int length) {
        this.installer = installer;
        sourceFile = source;
        targetFile = target;
        backupFile = backup;
        totalSize = length;
    }

    @Override
    public void run() {
        // Missing files count as 0 bytes; e.g. 300+200+0 with totalSize 1000 gives 50, and a
        // totalSize of 0 throws ArithmeticException.
        long progress = (sourceFile.length() + targetFile.length() + backupFile.length()) * 100L / totalSize;
        installer.callback.setProgress((int)progress);
    }

    final File sourceFile;
    final File targetFile;
    final File backupFile;
    final int totalSize;
    final LauncherInstaller installer;
}
