/*
 * Static helpers that read and write whole JsonElement trees through Gson's built-in element
 * adapter. They turn stream exceptions into Gson's unchecked JSON exceptions and let any
 * Appendable be used as a Writer.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

public final class IoUtils {

    /**
     * Throws so that even reflective instantiation fails, since the class holds only static
     * methods.
     */
    private IoUtils() {
        throw new UnsupportedOperationException();
    }

    public static JsonElement parse(JsonReader reader) {
        // Stays true until peek succeeds, so the catch can tell empty input from input cut off
        // mid-value.
        boolean isEof = true;

        try {
            reader.peek();
            isEof = false;

            return TypeAdapters.JSON_ELEMENT.read(reader);
        } catch (EOFException e) {
            // Reaching the end before the first token means an empty document.
            if (isEof) {
                return JsonNull.INSTANCE;
            } else {
                // An EOF after the first token means the document was truncated, so it is a syntax
                // error.
                throw new JsonSyntaxException(e);
            }
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            // Bad numeric text is reported as a syntax error too.
            throw new JsonSyntaxException(e);
        }
    }

    public static void write(JsonElement input, JsonWriter output) throws IOException {
        TypeAdapters.JSON_ELEMENT.write(output, input);
    }

    public static Writer asWriter(Appendable appendable) {
        // A Writer is returned as is, with no wrapper; any other Appendable is wrapped.
        return (appendable instanceof Writer) ? (Writer)appendable : new AppendableWriter(appendable);
    }

}
