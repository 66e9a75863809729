/*
 * Mapping function singleton that returns true only for PositiveState inputs; null gives false.
 */
package unnamed;

public final class ProcessedFrameFilter<T, R> implements ResultFunction3 {
    public static final ProcessedFrameFilter INSTANCE = new ProcessedFrameFilter<>();

    @Override
    public final Object apply(Object object) {
        return object instanceof PositiveState;
    }
}
