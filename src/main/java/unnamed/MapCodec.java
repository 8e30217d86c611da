/*
 * Converts maps to and from JSON. Reading makes an empty map through the instance factory and
 * fills it from either JSON shape, rejecting repeated keys. Writing first turns every key into a
 * JSON tree, then chooses between an object and an array of pairs by looking at those trees. Keys
 * and values pass through RuntimeTypeWrapper, so a value of a subclass is written with its own
 * codec.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.JsonReaderInternalAccess;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Reads a map from a JSON object or an array of [key, value] pairs. Writes an object, or the array
 * of pairs when the factory asks for complex keys and a key is an array or object.
 */
final class MapCodec extends AbstractCodec {
    private final MapTypeAdapterFactory factory;
    private final AbstractCodec keyAdapter;
    private final AbstractCodec valueAdapter;
    private final InstanceFactory constructor;

    MapCodec(MapTypeAdapterFactory factory, CodecProvider provider, Type keyType, AbstractCodec keyAdapter,
            Type valueType, AbstractCodec valueAdapter, InstanceFactory constructor) {
        this.factory = factory;
        // With this wrapping, a key or value whose runtime class differs from a declared class
        // type is written with that class's codec, while reading still uses the declared codec.
        this.keyAdapter = new RuntimeTypeWrapper(provider, keyAdapter, keyType);
        this.valueAdapter = new RuntimeTypeWrapper(provider, valueAdapter, valueType);
        this.constructor = constructor;
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // The map is made only after the null check, so JSON null reads as null rather than as an
        // empty map.
        Map map = (Map) constructor.construct();
        // Both shapes are accepted whatever the complex-key setting is. The tests read
        // [["true","02:30:00 PM"]] back as a one-entry map with the setting on and with it off.
        if (token == JsonToken.BEGIN_ARRAY) {
            in.beginArray();
            while (in.hasNext()) {
                // Each pair is its own array holding the key and then the value; a pair with a
                // third element makes endArray fail.
                in.beginArray();
                put(map, keyAdapter.read(in), valueAdapter.read(in));
                in.endArray();
            }
            in.endArray();
        } else {
            in.beginObject();
            while (in.hasNext()) {
                // The name is read as a value, so that the key codec can parse it.
                JsonReaderInternalAccess.INSTANCE.promoteNameToValue(in);
                put(map, keyAdapter.read(in), valueAdapter.read(in));
            }
            in.endObject();
        }
        return map;
    }

    private static void put(Map map, Object key, Object value) {
        // Checking containsKey before put makes a repeated key throw even when the earlier value
        // was null, as in {"true":null,"true":null}. The return value of put alone could not tell
        // that case from a new key.
        if (map.containsKey(key)) {
            throw new JsonSyntaxException("duplicate key: " + key);
        }
        map.put(key, value);
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // Every key is converted before any output is written, because the output shape is known
        // only once all keys have been seen.
        List<JsonElement> keys = new ArrayList<>();
        List<Object> values = new ArrayList<>();
        boolean complexKeys = false;
        for (Object entry : ((Map) value).entrySet()) {
            JsonElement key = keyAdapter.toTree(((Map.Entry) entry).getKey());
            keys.add(key);
            values.add(((Map.Entry) entry).getValue());
            // A single array or object key is enough to switch the whole map to the pair form.
            complexKeys |= key.isJsonArray() || key.isJsonObject();
        }
        // If complex-key serialization is off, or every key is a primitive or null, the object
        // form is used; boolean keys therefore give {"true":...} in either mode.
        if (factory.complexMapKeySerialization && complexKeys) {
            out.beginArray();
            for (int i = 0; i < keys.size(); i++) {
                out.beginArray();
                IoUtils.write(keys.get(i), out);
                valueAdapter.write(out, values.get(i));
                out.endArray();
            }
            out.endArray();
            return;
        }
        out.beginObject();
        for (int i = 0; i < keys.size(); i++) {
            JsonElement key = keys.get(i);
            // A primitive key uses its string form, so true becomes "true". Any other tree uses
            // its JSON text, so a key list holding one time becomes the name ["02:30:00 PM"].
            out.name(key.isJsonPrimitive() ? key.getAsString() : key.toString());
            valueAdapter.write(out, values.get(i));
        }
        out.endObject();
    }
}
