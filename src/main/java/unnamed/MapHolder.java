package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentMap;

import com.google.gson.JsonIOException;
import com.google.gson.reflect.TypeToken;

/**
 * Chooses how to make an empty map of a given type.
 */
public final class MapHolder {

    InstanceFactory factoryFor(TypeToken type) {
        Class rawType = type.getRawType();
        // A concrete class is made as itself, so that the result always has the declared class.
        if (!rawType.isInterface() && !Modifier.isAbstract(rawType.getModifiers())) {
            try {
                Constructor constructor = rawType.getDeclaredConstructor();
                constructor.setAccessible(true);
                return () -> {
                    try {
                        return constructor.newInstance();
                    } catch (ReflectiveOperationException e) {
                        throw new JsonIOException("Failed to make " + rawType, e);
                    }
                };
            } catch (NoSuchMethodException e) {
                // falls back to a map of an interface type below
            }
        }
        if (ConcurrentMap.class.isAssignableFrom(rawType)) {
            return new MapAdapter(this);
        }
        if (SortedMap.class.isAssignableFrom(rawType)) {
            return TreeMap::new;
        }
        return EntryMap::new;
    }
}
