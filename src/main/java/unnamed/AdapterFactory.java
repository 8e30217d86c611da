package unnamed;

import java.lang.reflect.Type;

public interface AdapterFactory {

  /**
   * Given a context and a type, produce an object for it.
   */
  public Object create(ParsedValue context, Type type);
}
