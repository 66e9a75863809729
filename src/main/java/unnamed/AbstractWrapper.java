package unnamed;

/**
 * Declares no members; subclasses supply the whole Scope implementation.
 */
public abstract class AbstractWrapper implements Scope {
}
