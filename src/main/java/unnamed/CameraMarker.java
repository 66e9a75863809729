package unnamed;

public interface CameraMarker extends BaseEvent {
}
