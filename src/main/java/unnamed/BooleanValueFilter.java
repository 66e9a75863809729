/*
 * Passes a pair only when its first element, unboxed as a Boolean, is true.
 */
package unnamed;

public final class BooleanValueFilter<T> implements Filter {
    public static final BooleanValueFilter INSTANCE = new BooleanValueFilter<>();

    @Override
    public boolean test(Object instance) {
        Pair2 current = (Pair2) instance;
        return (Boolean) current.first;
    }
}
