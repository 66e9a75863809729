package unnamed;

/** Listens to a host. */
public final class HostListener {
    /** Handles one value from the host. */
    public interface Handler<T> {
    }
}
