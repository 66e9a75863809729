package unnamed;

/** The result of checking a list. */
public final class ListCheckResult {
    public static final ListCheckResult INSTANCE = new ListCheckResult();

    private ListCheckResult() {
    }

    @Override
    public String toString() {
        return "ListCheckResult";
    }
}
