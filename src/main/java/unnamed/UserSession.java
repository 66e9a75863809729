package unnamed;

/** A user session: its configuration and user agent. */
public final class UserSession {
    public final SessionConfig config;
    public final String userAgent;

    public UserSession(SessionConfig config, String userAgent) {
        this.config = config;
        this.userAgent = userAgent;
    }
}
