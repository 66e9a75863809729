package unnamed;

/**
 * A partial date-time.
 */
public interface ReadablePartial {
}
