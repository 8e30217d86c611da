package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stores log entries.
 */
public class InstallLog {
    public InstallLog() {
        listeners = new ArrayList();
        lines = new ArrayList();
    }

    public void log(String entry) {
        System.out.println((new StringBuilder()).append("[INSTALL] ").append(entry).toString());
        String l = (new StringBuilder()).append("[").append(new java.text.SimpleDateFormat("HH:mm:ss").format(new java.util.Date())).append("] ").append(entry).toString();
        lines.add(l);
        // Built after the add, so the snapshot already includes this line.
        LogEntry le = new LogEntry(l, getLines(), getText());
        LogListener listener;
        // Listeners run in registration order; one that throws skips the rest.
        for(Iterator iterator = listeners.iterator(); iterator.hasNext(); listener.onEntry(le)) listener = (LogListener)iterator.next();


    }

    public void addListener(LogListener listener) {
        listeners.add(listener);
    }

    public String[] getLines() {
        return (String[])lines.toArray(new String[]{

        });
    }

    public String getText() {
        StringBuilder returnee = new StringBuilder();
        String l;
        for(Iterator iterator = lines.iterator(); iterator.hasNext(); returnee.append(l).append("\n")) l = (String)iterator.next();


        // Drops the trailing newline; with no lines the result is an empty string.
        if(returnee.length() > 0) returnee.delete(returnee.length() - 1, returnee.length());
        return returnee.toString();
    }

    private final List listeners;
    private final List lines;
}
