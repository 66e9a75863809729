package unnamed;

/**
 * Looks up configuration values.
 */
public interface ServiceRegistry {
}
