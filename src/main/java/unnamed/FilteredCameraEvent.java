package unnamed;

/** The camera events that the camera event filter lets through. */
public interface FilteredCameraEvent extends CameraStreamEvent {
}
