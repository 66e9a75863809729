package unnamed;

public final class ResponseCaster implements StreamTransformer {
    public static final ResponseCaster INSTANCE = new ResponseCaster();

    @Override // unnamed.StreamTransformer
    public final IntPair a(IntPair t) {
        // The value passes through unchanged.
        return t;
    }
}
