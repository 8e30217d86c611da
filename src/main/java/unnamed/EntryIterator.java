/*
 * Walks an EntryMap's ring of nodes from the one after the header until it comes back round to the
 * header, so entries come out in insertion order. The nodes themselves are handed out as the
 * entries.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks a map's entries in insertion order; remove() takes the last one returned out of the map.
 */
final class EntryIterator implements Iterator {
    private final EntryMap map;
    private MapNode next;
    private MapNode lastReturned;

    EntryIterator(EntrySetView view) {
        this.map = view.map;
        this.next = map.header.next;
    }

    @Override
    public boolean hasNext() {
        return next != map.header;
    }

    @Override
    public Object next() {
        if (next == map.header) {
            throw new NoSuchElementException();
        }
        lastReturned = next;
        // Advancing before returning keeps the position, so remove() can unlink the returned node
        // without losing its place.
        next = next.next;
        return lastReturned;
    }

    @Override
    public void remove() {
        if (lastReturned == null) {
            throw new IllegalStateException();
        }
        map.removeEntry(lastReturned, true);
        // Cleared so that a second remove() without a call to next() in between throws, as the
        // Iterator contract requires.
        lastReturned = null;
    }
}
