package unnamed;

class BooleanAdapter2 extends AbstractCodec<Boolean>
{
    public Boolean readBoolean(final JsonReader jsonReader) {
        // A JSON null is consumed and returned as null, so nextBoolean never sees a null token.
        if (jsonReader.peek() == JsonTokenConstants.NULL) {
            jsonReader.nextNull();
            return null;
        }
        return jsonReader.nextBoolean();
    }
    
    @Override
    public void write(final JsonWriter jsonWriter, final Boolean b) {
        jsonWriter.value((b == null) ? "null" : b.toString());
    }

    @Override
    public Boolean read(final JsonReader jsonReader) {
        return readBoolean(jsonReader);
    }
}
