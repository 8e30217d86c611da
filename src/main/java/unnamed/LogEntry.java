package unnamed;

/**
 * One logged line, with all lines and the whole log text as they stood after it was added.
 */
public class LogEntry {
    final String line;
    final String[] lines;
    final String text;

    LogEntry(String line, String[] lines, String text) {
        this.line = line;
        this.lines = lines;
        this.text = text;
    }
}
