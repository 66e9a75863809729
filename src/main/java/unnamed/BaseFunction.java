package unnamed;

/** Base of the functions that map one value to another. */
public abstract class BaseFunction {
    public abstract Object apply(Object value);
}
