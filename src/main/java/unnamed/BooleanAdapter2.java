/*
 * Converts Boolean values to and from JSON strings with Gson's streaming API: write emits the
 * value's text or JSON null, and read parses a string token back.
 */
package unnamed;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

class BooleanAdapter2 extends AbstractCodec
{
    public Boolean readBoolean(final JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and returned as null, so nextString never sees a null token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Boolean.valueOf gives true only for "true" in any letter case, so "yes", "1" or ""
        // become false.
        return Boolean.valueOf(jsonReader.nextString());
    }
    
    @Override
    public void write(final JsonWriter jsonWriter, final Object b) throws IOException {
        // The value is written as a JSON string, not a JSON boolean; a null goes through
        // value(String) and comes out as JSON null.
        jsonWriter.value((b == null) ? null : b.toString());
    }

    @Override
    public Boolean read(final JsonReader jsonReader) throws IOException {
        return readBoolean(jsonReader);
    }
}
