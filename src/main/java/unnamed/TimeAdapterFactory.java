package unnamed;

import java.sql.Time;

import com.google.gson.reflect.TypeToken;

/**
 * Gives a TimeAdapter for java.sql.Time and nothing for other types.
 */
final class TimeAdapterFactory implements CodecFactory {
    @Override
    public AbstractCodec create(CodecProvider provider, TypeToken type) {
        return type.getRawType() == Time.class ? new TimeAdapter() : null;
    }
}
