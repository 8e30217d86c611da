/*
 * A single-method callback that is handed a LogEntry, a snapshot of the log.
 */
package unnamed;

public interface LogListener {
    void onEntry(LogEntry entry);
}
