package unnamed;

/** An event that the filters let through. */
public interface FilteredEvent {
}
