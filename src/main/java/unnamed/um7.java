package unnamed;

/**
 * A partial date-time.
 */
public interface um7 {
}
