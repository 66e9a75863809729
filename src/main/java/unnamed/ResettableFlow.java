package unnamed;

/**
 * A publishing connectable flow of the classic kind: a connection that ended is replaced by a new
 * one at the next connect.
 */
public interface ResettableFlow<T> extends ClassicPublishSource {
}
