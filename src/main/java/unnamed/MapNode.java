package unnamed;

import java.util.AbstractMap;

/**
 * An entry of an EntryMap, linked to the entries added before and after it.
 */
final class MapNode extends AbstractMap.SimpleEntry<Object, Object> {
    MapNode next;
    MapNode prev;

    MapNode(Object key, Object value) {
        super(key, value);
    }
}
