/*
 * Stateless predicate that accepts a CameraCapture only when it is a PhotoCapture or a
 * VideoRecording.
 */
package unnamed;

public final class MediaTypeFilter<T> implements Filter {
    public static final MediaTypeFilter INSTANCE = new MediaTypeFilter<>();

    @Override
    public final boolean test(Object obj) {
        CameraCapture capture = (CameraCapture) obj;
        return (capture instanceof PhotoCapture) || (capture instanceof VideoRecording);
    }
}
