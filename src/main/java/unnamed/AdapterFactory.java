/*
 * Produces an object from a JSON element and a reflected type.
 */
package unnamed;

import java.lang.reflect.Type;

import com.google.gson.JsonElement;

public interface AdapterFactory {

  public Object create(JsonElement context, Type type);
}
