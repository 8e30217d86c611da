package unnamed;

class BooleanAdapter extends AbstractCodec {
    public Boolean readValue(JsonReader in) {
        JsonTokenConstants token = in.peek();
        if (token == JsonTokenConstants.NULL) {
            // Consume the null token so the reader advances past it.
            in.nextNull();
            return null;
        }
        // Booleans given as strings are parsed leniently
        if (token == JsonTokenConstants.STRING) {
            // parseBoolean yields true only for "true" in any letter case; every other string
            // becomes false.
            return Boolean.parseBoolean(in.nextString());
        }
        return in.nextBoolean();
    }

    public void write(JsonWriter out, Boolean value) {
        out.value(value);
    }

    @Override
    public Object read(JsonReader in) {
        return readValue(in);
    }

    @Override
    public void write(JsonWriter out, Object value) {
        // Throws ClassCastException for any non-Boolean value.
        write(out, (Boolean) value);
    }
}
