/*
 * Filter that passes only TjDelegateBase instances; null fails the instanceof test.
 */
package unnamed;

public final class SpecificTypeFilter<T> implements Filter<Object> {

    public static final SpecificTypeFilter INSTANCE = new SpecificTypeFilter<>();

    @Override
    public boolean test(Object instance) {
        return (instance instanceof TjDelegateBase);
    }
}
