/*
 * Shared filter that passes only TjDelegateBase instances, subclasses included.
 */
package unnamed;

public final class TypeFilter2<T> implements Filter<Object> {
    public static final TypeFilter2 INSTANCE = new TypeFilter2<>();

    @Override
    public final boolean test(Object it) {
        return it instanceof TjDelegateBase;
    }
}
