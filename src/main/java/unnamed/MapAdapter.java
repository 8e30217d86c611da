/*
 * Supplies a new, empty ConcurrentHashMap on every construct call, so callers never share one map
 * instance.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

class MapAdapter implements InstanceFactory {
    final MapHolder holder;

    MapAdapter(MapHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object construct() {
        return new ConcurrentHashMap<>();
    }
}
