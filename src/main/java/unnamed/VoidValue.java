package unnamed;

/** The one value of a stream that carries no data. */
public final class VoidValue {
    public static final VoidValue INSTANCE = new VoidValue();

    private VoidValue() {
    }

    @Override
    public String toString() {
        return "VoidValue";
    }
}
