package unnamed;

/**
 * Supplies an instance each time it is asked.
 */
public interface Provider3 {
    Object get();
}
