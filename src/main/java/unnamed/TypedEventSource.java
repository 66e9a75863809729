package unnamed;

public interface TypedEventSource extends om6<TypedEvent> {
}
