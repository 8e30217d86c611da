/*
 * Refuses to convert java.lang.Class values in either direction: the generic read and write entry
 * points delegate to typed methods that always throw UnsupportedOperationException.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

class ClassTypeAdapter extends AbstractCodec {
    public void writeClass(JsonWriter out, Class value) {
        throw new UnsupportedOperationException("Attempted to serialize java.lang.Class: " + value.getName()
                    + ". Forgot to register a type adapter?");
    }

    public Class readClass(JsonReader in) {
        throw new UnsupportedOperationException("Attempted to deserialize a java.lang.Class. Forgot to register a type adapter?");
    }

    @Override
    public Object read(JsonReader in) {
        return readClass(in);
    }

    @Override
    public void write(JsonWriter out, Object value) {
        // The cast expects only Class values; any other object fails with ClassCastException
        // before the refusal is reached.
        writeClass(out, (Class)value);
    }
}
