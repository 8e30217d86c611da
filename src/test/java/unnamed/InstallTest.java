/*
 * Runs a full install into a temporary Minecraft directory against the local HTTPS download server
 * serving stubs/files. It then checks that the jar, json and updater on disk match the served
 * bytes exactly, and that the profiles file gains a MideTec profile while keeping the existing
 * profile and client token. The update runs asynchronously, so the test polls until it is both
 * finished and reporting 100 percent.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpsServer;

import server.DownloadServer;

class InstallTest {

    @Test
    void installDownloadsFilesAddsProfileAndReachesFullProgress(@TempDir Path dir) throws Exception {
        Files.createDirectories(dir.resolve("versions"));
        Path profiles = dir.resolve("launcher_profiles.json");
        // One existing profile "old" and a client token are written first, so the test can later
        // check that the installer's rewrite keeps them.
        Files.write(profiles, "{\"profiles\":{\"old\":{\"name\":\"old\"}},\"clientToken\":\"t\"}".getBytes());
        // The server is stopped in the finally block, so port 443 is freed even when an assertion
        // fails.
        HttpsServer server = DownloadServer.start(new File("stubs/files"), new File("stubs/keystore.p12"));
        try {
            LauncherPaths paths = new LauncherPaths();
            paths.setMinecraftDir(dir.toString());
            AtomicInteger progress = new AtomicInteger();
            paths.startUpdate(progress::set);
            // Polls at most 500 times 20 ms, about ten seconds, and stops early only when both
            // conditions hold; the two asserts then show which one failed.
            for (int i = 0; i < 500 && !(paths.isFinished() && progress.get() == 100); i++) {
                Thread.sleep(20);
            }
            assertTrue(paths.isFinished());
            assertEquals(100, progress.get());
        } finally {
            server.stop(0);
        }
        assertSameContent("jar", dir.resolve("versions/MideTec/MideTec.jar"));
        assertSameContent("json", dir.resolve("versions/MideTec/MideTec.json"));
        assertSameContent("updater", dir.resolve("MideTec/Updater.jar"));

        // The profiles file is read back as UTF-8 JSON after the install has rewritten it.
        JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(profiles), "UTF-8")).getAsJsonObject();
        JsonObject saved = root.getAsJsonObject("profiles");
        assertEquals("MideTec", saved.getAsJsonObject("MideTec").get("lastVersionId").getAsString());
        assertTrue(saved.has("old"));
        assertEquals("t", root.get("clientToken").getAsString());
    }

    /**
     * Compares bytes with the file of the same name in stubs/files, which the server sends
     * unchanged.
     */
    private static void assertSameContent(String served, Path installed) throws Exception {
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/files", served)), Files.readAllBytes(installed));
    }
}
