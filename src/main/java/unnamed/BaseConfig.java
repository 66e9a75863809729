package unnamed;

/**
 * A feature flag's state: enabled, and restricted to some users.
 */
public abstract class BaseConfig {
    public boolean enabled;
    public boolean restricted;
}
