/*
 * Singleton filter that passes Boolean false; a null input throws NullPointerException on
 * unboxing.
 */
package unnamed;

public final class IsFalsePredicate<T> implements Filter {
    public static final IsFalsePredicate INSTANCE = new IsFalsePredicate<>();

    @Override
    public final boolean test(Object obj) {
        return !((Boolean) obj).booleanValue();
    }
}
