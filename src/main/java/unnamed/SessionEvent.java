package unnamed;

/**
 * An event of a lens session.
 */
public class SessionEvent {
}
