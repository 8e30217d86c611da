/*
 * Keeps an in-memory, time-stamped install log. Each entry is echoed to standard output and pushed
 * to every registered listener as a LogEntry holding the new line and snapshots of the whole log.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Stores log entries.
 */
public class InstallLog {
    public InstallLog() {
        listeners = new ArrayList<>();
        lines = new ArrayList<>();
    }

    public void log(String entry) {
        System.out.println("[INSTALL] " + entry);
        // Local clock time as HH:mm:ss, e.g. "Copying" logged at 14:05:09 becomes "[14:05:09]
        // Copying".
        String l = "[" + new SimpleDateFormat("HH:mm:ss").format(new Date()) + "] " + entry;
        lines.add(l);
        // Both snapshots are rebuilt on each call, so the cost of logging grows with the number of
        // lines.
        LogEntry le = new LogEntry(l, getLines(), getText());
        for (LogListener listener : listeners) listener.onEntry(le);


    }

    public void addListener(LogListener listener) {
        listeners.add(listener);
    }

    public String[] getLines() {
        return lines.toArray(new String[]{

        });
    }

    public String getText() {
        StringBuilder returnee = new StringBuilder();
        for (String l : lines) returnee.append(l).append("\n");


        // Drops the final newline; an empty log yields an empty string.
        if(returnee.length() > 0) returnee.delete(returnee.length() - 1, returnee.length());
        return returnee.toString();
    }

    private final List<LogListener> listeners;
    private final List<String> lines;
}
