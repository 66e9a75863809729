package unnamed;

public interface Marker6 extends BaseEvent {
}
