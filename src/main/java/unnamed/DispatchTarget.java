package unnamed;

/**
 * Takes the events dispatched to it.
 */
public interface DispatchTarget {
    void accept(DispatchEvent event);
}
