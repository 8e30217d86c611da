package unnamed;

public interface ValueWriterBridge {
    /**
     * Maps a registry and type descriptor to the codec to use.
     */
    AbstractCodec writeValue(CodecRegistry value, TypeDescriptor context);
}
