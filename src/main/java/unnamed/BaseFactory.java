package unnamed;

/**
 * Base of platform factories.
 */
public abstract class BaseFactory {
}
