/*
 * Lets code that needs a Writer fill an Appendable. Each write wraps the given range of the char
 * array in a CharBuffer view instead of copying it.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.nio.CharBuffer;

/**
 * A Writer that appends everything written to an Appendable.
 */
final class AppendableWriter extends Writer {
    private final Appendable appendable;

    AppendableWriter(Appendable appendable) {
        this.appendable = appendable;
    }

    @Override
    public void write(char[] chars, int offset, int length) throws IOException {
        appendable.append(CharBuffer.wrap(chars, offset, length));
    }

    /**
     * Nothing is buffered here, so flush and close do nothing, and the Appendable stays usable
     * after close.
     */
    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
