package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;

public final class IoUtils {

    /**
     * Throws so that even reflective instantiation fails; the class only holds static helpers.
     */
    private IoUtils() {
        throw new UnsupportedOperationException();
    }

    public static Gson readBuffer(JsonReader buffer) {
        boolean isEof = true;

        try {
            buffer.advance();
            // Cleared only once a first token exists, so an EOF after this point means a truncated
            // document and is raised as a parse error, not returned as empty.
            isEof = false;

            return JsonStreams.ELEMENT.parse(buffer);
        } catch (EOFException e) {
            // Reaching the end before the first token means an empty document.
            if (isEof) {
                return NullJson.INSTANCE;
            } else {
                throw new TimeParseException(e);
            }
        } catch (ParseFailureException e) {
            throw new TimeParseException(e);
        } catch (IOException e) {
            throw new WrappedIoException(e);
        } catch (NumberFormatException e) {
            throw new TimeParseException(e);
        }
    }

    public static void copyStream(Gson input, JsonWriter output) {
        JsonStreams.ELEMENT.write(output, input);
    }

    public static Writer asWriter(Appendable appendable) {
        // An existing Writer is returned as is rather than wrapped.
        return (appendable instanceof Writer) ? (Writer)appendable : new AppendableWriter(appendable);
    }

}
