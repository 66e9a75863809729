package unnamed;

/** The state of a shown element after it was dismissed. */
public final class DismissedState extends BaseShownState {
    public static final DismissedState INSTANCE = new DismissedState();

    private DismissedState() {
    }

    @Override
    public String toString() {
        return "DismissedState";
    }
}
