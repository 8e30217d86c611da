package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * One remote file; the connection is opened once and serves both its size and its content.
 */
class FileDownload {
    private final URLConnection connection;

    FileDownload(String url) throws IOException {
        connection = new URL(url).openConnection();
    }

    /**
     * The remote file's size in bytes.
     */
    int getSize() {
        return connection.getContentLength();
    }

    void startDownload(File file) throws IOException {
        try (InputStream in = connection.getInputStream()) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
