package unnamed;

/**
 * How long a sink may block.
 */
public interface IoTimeout {
}
