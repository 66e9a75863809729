package unnamed;

/**
 * Declares no members; subclasses supply the whole Observer2 implementation.
 */
public abstract class AbstractWrapper implements Observer2 {
}
