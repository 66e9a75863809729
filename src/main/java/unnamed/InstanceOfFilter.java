/*
 * Filter that passes only TargetEvent instances and rejects null and everything else.
 */
package unnamed;

public final class InstanceOfFilter<T> implements Filter<Object> {
    public static final InstanceOfFilter INSTANCE = new InstanceOfFilter();

    @Override
    public final boolean test(Object o) {
        return o instanceof TargetEvent;
    }
}
