/*
 * Wraps a codec so that JSON null and Java null turn into each other without reaching it; the
 * delegate only ever sees non-null values and non-null tokens.
 */
package unnamed;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * The wrapped codec, made null-safe: null is written and read as JSON null.
 */
final class TreeWrapper extends AbstractCodec {
    private final AbstractCodec delegate;

    TreeWrapper(AbstractCodec delegate) {
        this.delegate = delegate;
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            delegate.write(writer, value);
        }
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        // peek does not consume anything, so a non-null token stays in place for the delegate to
        // read.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        return delegate.read(reader);
    }
}
