package unnamed;

public final class CameraEventFilter<T> implements ElementPredicate {
    public static final CameraEventFilter INSTANCE = new CameraEventFilter<>();

    @Override
    public final boolean a(Object event) {
        // Accepts only FilteredCameraEvent events; a non-null event that is not CameraStreamEvent throws ClassCastException.
        return (CameraStreamEvent) event instanceof FilteredCameraEvent;
    }
}
