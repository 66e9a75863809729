package unnamed;

public interface ExtensionMarker3 extends BaseEvent {
}
