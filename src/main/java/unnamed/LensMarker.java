package unnamed;

public interface LensMarker extends BaseEvent {
}
