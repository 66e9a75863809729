package unnamed;

/** A user interface event that maps to no action. */
public final class IgnoredEvent extends UiEvent {
    public static final IgnoredEvent INSTANCE = new IgnoredEvent();

    private IgnoredEvent() {
    }

    @Override
    public String toString() {
        return "IgnoredEvent";
    }
}
