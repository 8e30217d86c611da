/*
 * Builds a codec for map types: it resolves the key and value types of the requested type, gets a
 * codec for each, and combines them with an instance factory into a MapCodec. Any non-map type
 * yields null instead of a codec.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Map;

import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;

public final class MapTypeAdapterFactory implements CodecFactory {
    private final MapHolder constructorConstructor;
    final boolean complexMapKeySerialization;

    public MapTypeAdapterFactory(MapHolder constructorConstructor, boolean complexMapKeySerialization) {
        this.constructorConstructor = constructorConstructor;
        this.complexMapKeySerialization = complexMapKeySerialization;
    }

    @Override
    public AbstractCodec create(CodecProvider provider, TypeToken typeDescriptor) {
        Type type = typeDescriptor.getType();
        Class rawType = typeDescriptor.getRawType();
        // A type whose raw class is not a Map, such as a List, gets null here.
        if (!Map.class.isAssignableFrom(rawType)) {
            return null;
        } else {
            // For Map<String, Integer> this yields [String, Integer]; for a raw Map both entries
            // are Object.
            Type[] keyAndValueTypes = $Gson$Types.getMapKeyAndValueTypes(type, $Gson$Types.getRawType(type));
            Type keyType = keyAndValueTypes[0];
            AbstractCodec keyAdapter = this.keyAdapterFor(provider, keyType);
            Type valueType = keyAndValueTypes[1];
            AbstractCodec valueAdapter = provider.getCodec(TypeToken.get(valueType));
            // The instance factory comes from the MapHolder for the full requested type, so
            // MapCodec is given a way to create the map instance.
            InstanceFactory constructor = this.constructorConstructor.factoryFor(typeDescriptor);
            MapCodec result = new MapCodec(this, provider, keyType, keyAdapter, valueType, valueAdapter, constructor);
            return result;
        }
    }

    // Boolean keys get a dedicated codec; all other key types use the provider's codec.
    private AbstractCodec keyAdapterFor(CodecProvider provider, Type keyType) {
        return keyType != boolean.class && keyType != Boolean.class ? provider.getCodec(TypeToken.get(keyType)) : new BooleanAdapter2();
    }
}
