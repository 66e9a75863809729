/*
 * Shared stateless filter that passes only TjDelegateBase instances; null always fails the
 * instanceof test.
 */
package unnamed;

public final class DelegateBasePredicate<T> implements Filter<Object> {
    public static final DelegateBasePredicate INSTANCE = new DelegateBasePredicate<>();

    @Override
    public final boolean test(Object obj) {
        return obj instanceof TjDelegateBase;
    }
}
