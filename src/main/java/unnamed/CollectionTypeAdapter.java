/*
 * Reads a JSON array into a new collection and writes a collection as a JSON array, with JSON null
 * and a Java null mapping to each other both ways. Each element is read and written through the
 * element codec, which is wrapped in a RuntimeTypeWrapper built from the context and the declared
 * type.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/** Adapt a homogeneous collection of objects. */
final class CollectionTypeAdapter extends AbstractCodec {
  private final InstanceFactory constructors;
  private final AbstractCodec elementTypeAdapter;

  public CollectionTypeAdapter(CodecProvider context,
      Type type, AbstractCodec elementTypeAdapter, InstanceFactory constructors) {
    this.elementTypeAdapter = new RuntimeTypeWrapper(
        context, elementTypeAdapter, type);
    this.constructors = constructors;
  }

  public Collection readCollection(JsonReader in) throws IOException {
    // A JSON null is consumed so the reader moves past it, and it yields null rather than an empty
    // collection.
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }

    // The instance factory supplies a fresh collection on each read, and the cast assumes that it
    // returns a Collection.
    Collection collection = (Collection) constructors.construct();
    in.beginArray();
    while (in.hasNext()) {
      Object instance = elementTypeAdapter.read(in);
      collection.add(instance);
    }
    in.endArray();
    return collection;
  }

  public void writeCollection(JsonWriter out, Collection collection) throws IOException {
    if (collection == null) {
      out.nullValue();
      return;
    }

    out.beginArray();
    for (Object element : collection) {
      elementTypeAdapter.write(out, element);
    }
    out.endArray();
  }

  @Override public Object read(JsonReader in) throws IOException {
    return readCollection(in);
  }

  @Override public void write(JsonWriter out, Object value) throws IOException {
    // A value that is not a Collection fails this cast with a ClassCastException.
    writeCollection(out, (Collection) value);
  }
}
