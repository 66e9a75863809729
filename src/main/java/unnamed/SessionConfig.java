package unnamed;

/** The configuration of a user session. */
public class SessionConfig {
}
