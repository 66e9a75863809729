package unnamed;

/** The queue that owns priority entries. */
public interface EntryQueue {
}
