/*
 * Declares how a codec is built for a Gson type token, given a provider.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public interface CodecFactory {
    AbstractCodec create(CodecProvider provider, TypeToken type);
}
