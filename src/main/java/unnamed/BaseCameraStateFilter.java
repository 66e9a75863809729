/*
 * Filter that passes an object only when it is a BaseCameraState; null fails because instanceof is
 * false for null.
 */
package unnamed;

public final class BaseCameraStateFilter<T> implements Filter<Object> {

    public static final BaseCameraStateFilter INSTANCE = new BaseCameraStateFilter();

    @Override
    public final boolean test(Object obj) {
        return obj instanceof BaseCameraState;
    }

    public BaseCameraStateFilter() {

    }
}
