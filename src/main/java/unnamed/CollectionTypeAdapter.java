package unnamed;

import java.lang.reflect.Type;
import java.util.Collection;

/** Adapt a homogeneous collection of objects. */
final class CollectionTypeAdapter extends ValueAdapter {
  private final InstanceFactory constructors;
  private final ValueAdapter elementTypeAdapter;

  public CollectionTypeAdapter(AdapterRegistry context,
      Type type, ValueAdapter elementTypeAdapter, InstanceFactory constructors) {
    // Elements are read and written through a wrapper built from the context and the declared
    // type, not the raw element adapter.
    this.elementTypeAdapter = new RuntimeTypeWrapper(
        context, elementTypeAdapter, type);
    this.constructors = constructors;
  }

  public Collection readCollection(TokenReader in) {
    // A null token yields a null collection, not an empty one, matching writeCollection.
    if (in.peek() == TokenType.NULL) {
      in.nextNull();
      return null;
    }

    // The factory's result must be a Collection, or this cast throws.
    Collection collection = (Collection) constructors.construct();
    in.beginArray();
    while (in.hasNext()) {
      Object instance = elementTypeAdapter.read(in);
      // Elements are added in array order; null elements are added as they are.
      collection.add(instance);
    }
    in.endArray();
    return collection;
  }

  public void writeCollection(TokenWriter out, Collection collection) {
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

  @Override public Object read(TokenReader in) {
    return readCollection(in);
  }

  @Override public void write(TokenWriter out, Object value) {
    writeCollection(out, (Collection) value);
  }
}
