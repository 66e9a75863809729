package unnamed;

public interface DerivedEvent extends BaseEvent {
}
