package unnamed;

/**
 * Handles the events of a session.
 */
public interface SessionEventHandler {
    void accept(SessionEvent event);
}
