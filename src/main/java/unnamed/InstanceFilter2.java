/*
 * Shared predicate that passes only VisibleItemsChangedEvent instances and rejects null and every
 * other type.
 */
package unnamed;

public final class InstanceFilter2<T> implements Filter<Object> {
    public static final InstanceFilter2 INSTANCE = new InstanceFilter2<>();

    @Override
    public final boolean test(Object o) {
        return o instanceof VisibleItemsChangedEvent;
    }
}
