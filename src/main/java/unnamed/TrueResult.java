package unnamed;

/** The result of a true value. */
public final class TrueResult {
    public static final TrueResult INSTANCE = new TrueResult();

    private TrueResult() {
    }

    @Override
    public String toString() {
        return "TrueResult";
    }
}
