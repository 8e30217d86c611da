/*
 * Resolves a codec by asking each factory in the order given and taking the first non-null answer.
 * Each factory receives this provider so it can look up codecs for nested types.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * Asks its factories in order for a codec of a type.
 */
public final class CodecProvider {
    private final List<CodecFactory> factories;

    public CodecProvider(CodecFactory... factories) {
        this.factories = Arrays.asList(factories);
    }

    public AbstractCodec getCodec(TypeToken type) {
        for (CodecFactory factory : factories) {
            AbstractCodec codec = factory.create(this, type);
            if (codec != null) {
                return codec;
            }
        }
        // Reached when no factory answers, for example String when only the time and map factories
        // are registered.
        throw new IllegalArgumentException("No codec for " + type);
    }
}
