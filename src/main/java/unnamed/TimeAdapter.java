/*
 * Converts between JSON strings in 12-hour form, such as "02:30:00 PM", and java.sql.Time, with
 * JSON null becoming Java null and the reverse. read and write delegate to parseTime and
 * formatTime, which share one SimpleDateFormat.
 */
package unnamed;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class TimeAdapter extends AbstractCodec {
    public static final CodecFactory FACTORY = new TimeAdapterFactory();
    /**
     * SimpleDateFormat is not thread-safe, so both methods that use it are synchronized on this
     * instance.
     */
    private final DateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");
    public  TimeAdapter() { }

    public synchronized java.sql.Time parseTime(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        try {
            Date date = timeFormat.parse(in.nextString());
            // Only the time of day is parsed, so the result lies on the epoch day in the default
            // time zone.
            return new java.sql.Time(date.getTime());
        }catch(ParseException e) {
            throw new JsonSyntaxException(e);
        }
    }

    public synchronized void formatTime(JsonWriter out, java.sql.Time time) throws IOException {
        out.value(time == null ? null : timeFormat.format(time));
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        return parseTime(in);
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        // A value that is not a Time throws ClassCastException here.
        formatTime(out, (Time) value);
    }
}
