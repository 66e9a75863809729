package unnamed;

/** The source of the content items that ContentTypeFilter keeps. */
public final class TargetSource {
    public static final TargetSource INSTANCE = new TargetSource();

    private TargetSource() {
    }

    @Override
    public String toString() {
        return "TargetSource";
    }
}
