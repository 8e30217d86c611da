/*
 * Reads and writes nullable Boolean JSON values through Gson streams. The Object-typed read and
 * write overrides delegate to the typed methods, so both entry points share one path.
 */
package unnamed;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

class BooleanAdapter extends AbstractCodec {
    public Boolean readValue(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        // JSON null is consumed and returned as null instead of being passed on to nextBoolean.
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // Booleans given as strings are parsed leniently
        if (token == JsonToken.STRING) {
            // parseBoolean returns true only for "true" in any case, so "yes" or "1" read as
            // false.
            return Boolean.parseBoolean(in.nextString());
        }
        return in.nextBoolean();
    }

    public void write(JsonWriter out, Boolean value) throws IOException {
        out.value(value);
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        return readValue(in);
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        // A non-Boolean value makes this cast throw ClassCastException.
        write(out, (Boolean) value);
    }
}
