package unnamed;

/** The source of a value that came from no source. */
public final class NoSource {
    public static final NoSource INSTANCE = new NoSource();

    private NoSource() {
    }

    @Override
    public String toString() {
        return "NoSource";
    }
}
