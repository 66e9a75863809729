package unnamed;

/** Marks the event sent once the user is logged in. */
public interface LoggedInEvent {
}
