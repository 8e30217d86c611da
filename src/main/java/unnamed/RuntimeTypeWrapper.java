package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * Writes a value with the provider's codec for its runtime class where that differs from the
 * declared class; reads with the declared type's codec.
 */
final class RuntimeTypeWrapper extends AbstractCodec {
    private final CodecProvider provider;
    private final AbstractCodec delegate;
    private final Type type;

    RuntimeTypeWrapper(CodecProvider provider, AbstractCodec delegate, Type type) {
        this.provider = provider;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        // A parameterized declared type keeps its own codec: the runtime class has lost its type
        // arguments.
        if (value != null && type instanceof Class && value.getClass() != type) {
            provider.getCodec(TypeToken.get(value.getClass())).write(writer, value);
        } else {
            delegate.write(writer, value);
        }
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        return delegate.read(reader);
    }
}
