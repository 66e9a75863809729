package unnamed;

public interface LensPlugin extends BaseEvent {
}
