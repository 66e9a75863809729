/*
 * Filter that passes only a false Boolean; the input must be a non-null Boolean, because it is
 * cast and unboxed.
 */
package unnamed;

public final class IsFalsePredicate2<T> implements Filter {
    public static final IsFalsePredicate2 INSTANCE = new IsFalsePredicate2<>();

    @Override
    public final boolean test(Object input) {
        return !(Boolean) input;
    }
}
