package unnamed;

/**
 * A function of no arguments (the form that {@link ResultSupplier} gives).
 */
public interface ZeroArgFunction<R> extends ResultSupplier<R> {
}
