package unnamed;

/**
 * A function that takes no arguments (the name the lambdas of this package implement).
 */
public interface NoArgFunction<R> extends ResultSupplier<R> {
}
