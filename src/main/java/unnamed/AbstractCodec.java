package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.internal.bind.JsonTreeReader;
import com.google.gson.internal.bind.JsonTreeWriter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * Subclasses implement only the JsonWriter and JsonReader forms. The final overloads adapt plain
 * writers, readers, strings and trees to them.
 */
public abstract class AbstractCodec {

    public abstract void write(JsonWriter writer, Object value) throws IOException;

    public final void write(Writer writer, Object value) throws IOException {
        this.write(new JsonWriter(writer), value);
    }

    public final AbstractCodec wrap() {
        return new TreeWrapper(this);
    }

    /**
     * Formats an object using this serializer, but does not send it to a writer.
     *
     * @param value The object to format.
     * @return The formatted object.
     */
    public final String format(Object value) {
        StringWriter writer = new StringWriter();
        try {
            // An in-memory StringWriter does no real I/O, so an IOException here is treated as a
            // programming error.
            this.write(writer, value);
        } catch (IOException e) {
            throw new AssertionError(e); // unexpected
        }
        return writer.toString();
    }

    /**
     * Converts the specified object to its tree form.
     *
     * @param value The value to serialize.
     * @return The value in tree form.
     */
    public final JsonElement toTree(Object value) {
        try {
            JsonTreeWriter builder = new JsonTreeWriter();
            this.write(builder, value);
            return builder.get();
        } catch (IOException e) {
            // Tree building does no stream I/O, so the checked exception is rethrown unchecked.
            throw new JsonIOException(e);
        }
    }

    public abstract Object read(JsonReader reader) throws IOException;

    public final Object read(Reader reader) throws IOException {
        return this.read(new JsonReader(reader));
    }

    public final Object read(String string) throws IOException {
        return this.read(new StringReader(string));
    }

    /**
     * Reading a tree likewise rethrows IOException unchecked.
     */
    public final Object read(JsonElement tree) {
        try {
            return this.read(new JsonTreeReader(tree));
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }
}
