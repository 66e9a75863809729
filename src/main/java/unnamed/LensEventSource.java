package unnamed;

public interface LensEventSource extends BaseEvent {

}
