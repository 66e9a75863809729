package unnamed;

/** The result of a false value. */
public final class FalseResult {
    public static final FalseResult INSTANCE = new FalseResult();

    private FalseResult() {
    }

    @Override
    public String toString() {
        return "FalseResult";
    }
}
