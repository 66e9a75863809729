package unnamed;

/** The state of an enabled control. */
public final class EnabledState {
    public static final EnabledState INSTANCE = new EnabledState();

    private EnabledState() {
    }

    @Override
    public String toString() {
        return "EnabledState";
    }
}
