package unnamed;

/** The state of a disabled control. */
public final class DisabledState {
    public static final DisabledState INSTANCE = new DisabledState();

    private DisabledState() {
    }

    @Override
    public String toString() {
        return "DisabledState";
    }
}
