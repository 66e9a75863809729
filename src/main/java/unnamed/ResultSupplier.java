package unnamed;

/**
 * A function that takes no arguments.
 */
public interface ResultSupplier<R> extends Function5<R> {
    R invoke();
}
