package unnamed;

/** An event of the sign-in flow. */
public interface AuthEvent {
}
