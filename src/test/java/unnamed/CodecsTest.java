/*
 * Unit tests for the JSON codecs and the insertion-ordered map. Each test builds codecs directly
 * or through a CodecProvider, then checks the text that format produces, what read returns for
 * given JSON, and which inputs throw. Two shared Time constants, one in the afternoon and one in
 * the early morning, exercise the PM and AM halves of the twelve-hour clock.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.sql.Time;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

class CodecsTest {
    private static final Time AFTERNOON = Time.valueOf("14:30:00");
    private static final Time MORNING = Time.valueOf("02:00:00");

    /**
     * The lenient adapter accepts the upper-case string "TRUE" as well as a bare true. The second
     * adapter writes booleans as quoted strings and must read its own output back, null included.
     */
    @Test
    void booleanCodecsReadStringsAndWhatTheyWrite() throws Exception {
        BooleanAdapter lenient = new BooleanAdapter();
        assertEquals(true, lenient.read("\"TRUE\""));
        assertEquals(true, lenient.read("true"));
        assertNull(lenient.read("null"));

        BooleanAdapter2 keys = new BooleanAdapter2();
        assertEquals("\"false\"", keys.format(false));
        assertEquals(false, keys.read(keys.format(false)));
        assertEquals(true, keys.read(keys.format(true)));
        assertNull(keys.read(keys.format(null)));
    }

    @Test
    void timeAdapterUsesTwelveHourClock() throws Exception {
        TimeAdapter times = new TimeAdapter();
        // 14:30 is written as 02:30:00 PM, with the hour zero-padded on the twelve-hour clock;
        // text not in that form, such as "14h30", is rejected.
        assertEquals("\"02:30:00 PM\"", times.format(AFTERNOON));
        assertEquals(AFTERNOON, times.read("\"02:30:00 PM\""));
        assertThrows(JsonSyntaxException.class, () -> times.read("\"14h30\""));
    }

    @Test
    void classTypeAdapterRefusesBothWays() {
        // Class values are refused in both directions with UnsupportedOperationException rather
        // than being written or loaded by name.
        ClassTypeAdapter classes = new ClassTypeAdapter();
        assertThrows(UnsupportedOperationException.class, () -> classes.format(String.class));
        assertThrows(UnsupportedOperationException.class, () -> classes.read("\"java.lang.String\""));
    }

    @Test
    void collectionRoundTripsWithNulls() throws Exception {
        // The provider only knows TimeAdapter, which is enough because the element type Time is a
        // plain class; ArrayList::new makes the list that a read fills.
        CollectionTypeAdapter list = new CollectionTypeAdapter(new CodecProvider(TimeAdapter.FACTORY), Time.class, new TimeAdapter(), ArrayList::new);
        List<Time> times = Arrays.asList(AFTERNOON, null, MORNING);
        // A null element is written as JSON null and read back as null, so the list round-trips
        // with the gap in place.
        assertEquals("[\"02:30:00 PM\",null,\"02:00:00 AM\"]", list.format(times));
        assertEquals(times, list.read(list.format(times)));
        assertNull(list.read("null"));
    }

    @Test
    void mapsWithBooleanKeysRoundTripInBothKeyModes() throws Exception {
        Map<Boolean, Time> map = new LinkedHashMap<>();
        map.put(true, AFTERNOON);
        map.put(false, MORNING);
        // Both key modes must give the same object output here, because boolean keys are
        // primitives and never trigger the pair form.
        for (boolean complexKeys : new boolean[] {false, true}) {
            // TimeAdapter.FACTORY comes first but only answers for Time, so the map type falls
            // through to MapTypeAdapterFactory.
            CodecProvider provider = new CodecProvider(TimeAdapter.FACTORY, new MapTypeAdapterFactory(new MapHolder(), complexKeys));
            AbstractCodec codec = provider.getCodec(new TypeToken<Map<Boolean, Time>>() {});
            assertEquals("{\"true\":\"02:30:00 PM\",\"false\":\"02:00:00 AM\"}", codec.format(map));
            assertEquals(map, codec.read(codec.format(map)));
            assertEquals(Collections.singletonMap(true, AFTERNOON), codec.read("[[\"true\",\"02:30:00 PM\"]]"));
            // Must throw even though both values are null, because only the key is repeated.
            assertThrows(JsonSyntaxException.class, () -> codec.read("{\"true\":null,\"true\":null}"));
            // No factory in this provider handles String, so the lookup fails.
            assertThrows(IllegalArgumentException.class, () -> provider.getCodec(TypeToken.get(String.class)));
        }
    }

    @Test
    void complexKeysAreWrittenAsPairsOnlyWhenAsked() throws Exception {
        CodecProvider provider = new CodecProvider(TimeAdapter.FACTORY);
        Type listOfTimes = new TypeToken<List<Time>>() {}.getType();
        AbstractCodec keys = new CollectionTypeAdapter(provider, Time.class, new TimeAdapter(), ArrayList::new);
        Map<List<Time>, Time> map = Collections.singletonMap(Collections.singletonList(AFTERNOON), MORNING);

        // With complex keys on, the list key becomes an array tree, so the map is written as one
        // [key, value] pair holding the key list and the value.
        MapCodec pairs = new MapCodec(new MapTypeAdapterFactory(new MapHolder(), true), provider, listOfTimes, keys, Time.class, new TimeAdapter(), EntryMap::new);
        assertEquals("[[[\"02:30:00 PM\"],\"02:00:00 AM\"]]", pairs.format(map));
        assertEquals(map, pairs.read(pairs.format(map)));

        // With complex keys off, the same key's JSON text becomes the property name, which is why
        // its quotes appear escaped.
        MapCodec names = new MapCodec(new MapTypeAdapterFactory(new MapHolder(), false), provider, listOfTimes, keys, Time.class, new TimeAdapter(), EntryMap::new);
        assertEquals("{\"[\\\"02:30:00 PM\\\"]\":\"02:00:00 AM\"}", names.format(map));
    }

    @Test
    void entrySetViewActsOnItsMap() {
        // Entries go in as a, b, c. Through the entry-set view, contains and remove match only
        // when both key and value agree, so ("b", 3) and ("x", 1) are not found.
        EntryMap map = new EntryMap();
        map.put("a", 1);
        map.put("b", 2);
        map.put("c", 3);
        Set entries = map.entrySet();
        assertTrue(entries.contains(new SimpleEntry<>("b", 2)));
        assertFalse(entries.contains(new SimpleEntry<>("b", 3)));
        assertFalse(entries.remove(new SimpleEntry<>("x", 1)));

        assertTrue(entries.remove(new SimpleEntry<>("b", 2)));
        // Removing b through the view takes it out of the map, so keySet iterates a then c and the
        // size drops to 2.
        assertEquals(Arrays.asList("a", "c"), new ArrayList<>(map.keySet()));
        assertEquals(2, entries.size());
        // Clearing the view empties the map behind it.
        entries.clear();
        assertTrue(map.isEmpty());
    }

    @Test
    void ioUtilsParsesAndWritesTrees() throws Exception {
        // Parsing and then writing a tree reproduces the compact input exactly. Empty input parses
        // as JsonNull, and truncated input throws JsonSyntaxException.
        JsonElement tree = IoUtils.parse(new JsonReader(new StringReader("{\"a\":[1,true,null]}")));
        StringWriter out = new StringWriter();
        IoUtils.write(tree, new JsonWriter(out));
        assertEquals("{\"a\":[1,true,null]}", out.toString());
        assertEquals(JsonNull.INSTANCE, IoUtils.parse(new JsonReader(new StringReader(""))));
        assertThrows(JsonSyntaxException.class, () -> IoUtils.parse(new JsonReader(new StringReader("{\"a\":"))));
    }
}
