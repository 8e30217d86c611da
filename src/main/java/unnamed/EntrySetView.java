/*
 * Presents an EntryMap's entries as a Set backed by that map: size, lookup, removal and clear all
 * act on the map itself, and iteration is handed to EntryIterator.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

class EntrySetView extends AbstractSet {
   final EntryMap map;
   
   EntrySetView(final EntryMap map) {
      super();
      this.map = map;
   }
   
   @Override
   public int size() {
      // Reads the map's size field on each call, so the view tracks later map changes.
      return this.map.size;
   }
   
   @Override
   public Iterator iterator() {
      return new EntryIterator(this);
   }
   
   @Override
   public boolean contains(final Object o) {
      // Anything that is not a Map.Entry is rejected without consulting the map.
      return o instanceof Map.Entry && this.map.getEntry((Map.Entry<?, ?>)o) != null;
   }
   
   @Override
   public boolean remove(final Object o) {
      if (!(o instanceof Map.Entry)) {
         return false;
      }
      final MapNode node = this.map.getEntry((Map.Entry<?, ?>)o);
      if (node == null) {
         return false;
      }
      // The matching node is removed from the map, and true reports that the set changed.
      this.map.removeEntry(node, true);
      return true;
   }
   
   @Override
   public void clear() {
      this.map.clear();
   }
}
