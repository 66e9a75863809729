package unnamed;

/** A task that is still running. */
public final class InProgressState extends BaseAction {
    public static final InProgressState INSTANCE = new InProgressState();

    private InProgressState() {
    }

    @Override
    public final String toString() {
        return "InProgress";
    }
}
