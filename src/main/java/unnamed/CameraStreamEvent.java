package unnamed;

/** An event of the camera event stream. */
public interface CameraStreamEvent {
}
