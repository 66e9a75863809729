package unnamed;

/** An event that a lens source emits, such as those the cache's analytics store receives. */
public interface SourceEvent {
}
