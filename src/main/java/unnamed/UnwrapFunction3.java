/*
 * Function that unwraps a StateSource2 to its state stream.
 */
package unnamed;

public final class UnwrapFunction3<T, R> implements ThrowingFunction {
    public static final UnwrapFunction3 INSTANCE = new UnwrapFunction3();

    @Override
    public final Object apply(Object obj) {
        // Input must be a StateSource2, else ClassCastException.
        return ((StateSource2) obj).getStateStream();
    }
}
