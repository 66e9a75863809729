package unnamed;

/**
 * A pool of arrays that are obtained and recycled.
 */
public interface ArrayPool {
}
