package unnamed;

/**
 * Marks a connectable source of the classic publish kind: a ref count sharing it counts a
 * subscriber down even when its connection has been replaced since.
 */
public interface ClassicPublishSource {
}
