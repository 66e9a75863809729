package unnamed;

public final class ResponseCaster implements StreamTransformer {
    public static final ResponseCaster INSTANCE = new ResponseCaster();

    @Override // unnamed.StreamTransformer
    public final Object map(Object t) {
        // The cast makes a non-IntPair input fail here with ClassCastException. Otherwise the
        // value passes through unchanged.
        IntPair value = (IntPair) t;
        return value;
    }
}
