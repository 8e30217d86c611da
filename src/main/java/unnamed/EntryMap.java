package unnamed;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A map that keeps its entries in insertion order: a hash index finds a key's node, and the nodes
 * form a ring through the header in the order they were added.
 */
final class EntryMap extends AbstractMap {
    private final Map<Object, MapNode> index = new HashMap<>();
    final MapNode header = new MapNode(null, null);
    int size;

    EntryMap() {
        header.next = header;
        header.prev = header;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean containsKey(Object key) {
        return index.containsKey(key);
    }

    @Override
    public Object get(Object key) {
        MapNode node = index.get(key);
        return node == null ? null : node.getValue();
    }

    @Override
    public Object put(Object key, Object value) {
        MapNode node = index.get(key);
        if (node != null) {
            return node.setValue(value);
        }
        node = new MapNode(key, value);
        node.prev = header.prev;
        node.next = header;
        header.prev.next = node;
        header.prev = node;
        index.put(key, node);
        size++;
        return null;
    }

    @Override
    public Object remove(Object key) {
        MapNode node = index.get(key);
        if (node == null) {
            return null;
        }
        removeEntry(node, true);
        return node.getValue();
    }

    @Override
    public void clear() {
        index.clear();
        header.next = header;
        header.prev = header;
        size = 0;
    }

    @Override
    public Set entrySet() {
        return new EntrySetView(this);
    }

    /**
     * The node holding the entry's key, if it also holds the entry's value.
     */
    MapNode getEntry(Map.Entry<?, ?> entry) {
        MapNode node = index.get(entry.getKey());
        return node != null && Objects.equals(node.getValue(), entry.getValue()) ? node : null;
    }

    /**
     * Drops the node from the index and, when unlink is set, from the insertion order.
     */
    void removeEntry(MapNode node, boolean unlink) {
        index.remove(node.getKey());
        if (unlink) {
            node.prev.next = node.next;
            node.next.prev = node.prev;
        }
        size--;
    }
}
