/*
 * Stateless predicate shared through INSTANCE: returns Boolean true only when the input is a
 * VideoRecording, so null yields false.
 */
package unnamed;

public final class LensInstanceFilter<T, R> implements ThrowingFunction {
    public static final LensInstanceFilter INSTANCE = new LensInstanceFilter();

    @Override
    public final Object apply(Object t) {
        return Boolean.valueOf(((SessionState) t) instanceof VideoRecording);
    }
}
