/*
 * Declares one method that produces an object for a reflective Type.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypeReader {
   Object readType(final Type type);
}
