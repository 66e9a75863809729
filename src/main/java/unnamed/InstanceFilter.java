/*
 * Filter that passes only LoggedInEvent instances; null and every other type fail.
 */
package unnamed;

public final class InstanceFilter<T> implements Filter<Object> {
    public static final InstanceFilter INSTANCE = new InstanceFilter();

    @Override
    public final boolean test(Object obj) {
        return obj instanceof LoggedInEvent;
    }
}
