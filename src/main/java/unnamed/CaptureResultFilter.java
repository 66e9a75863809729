/*
 * Predicate singleton that passes only LensSourceBase instances; null fails because instanceof is
 * false for null.
 */
package unnamed;

public final class CaptureResultFilter<T> implements Filter<Object> {
    public static final CaptureResultFilter INSTANCE = new CaptureResultFilter<>();

    @Override
    public final boolean test(Object object) {
        return object instanceof LensSourceBase;
    }
}
