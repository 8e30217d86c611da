package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.stream.Collectors;

import javax.swing.SwingUtilities;

/**
 * Fetches the terms text from the download server into the dialog; any failure leaves it offline.
 * The dialog is updated on the event thread.
 */
class TermsLoader implements Runnable {
    final TermsDialog dialog;

    TermsLoader(TermsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                new URL("https://dl.mod-downloads.example/terms").openStream(), StandardCharsets.UTF_8))) {
            dialog.termsText = reader.lines().collect(Collectors.joining("\n"));
            SwingUtilities.invokeLater(() -> TermsDialog.updateState(dialog, DownloadState.SUCCESS));
        } catch (Exception e) {
            SwingUtilities.invokeLater(() -> TermsDialog.updateState(dialog, DownloadState.OFFLINE));
        }
    }
}
