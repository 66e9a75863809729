package unnamed;

/** The sign-in event that carries nothing. */
public final class EmptyAuthEvent implements AuthEvent {
    public static final EmptyAuthEvent INSTANCE = new EmptyAuthEvent();

    private EmptyAuthEvent() {
    }

    @Override
    public String toString() {
        return "EmptyAuthEvent";
    }
}
