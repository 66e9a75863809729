package unnamed;

/**
 * A function of no arguments (the form that {@link ResultSupplier} gives).
 */
public interface yb7<R> extends ResultSupplier<R> {
}
