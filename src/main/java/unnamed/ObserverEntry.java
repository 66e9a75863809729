package unnamed;

/** An observer as a listener registrar keeps it. */
public interface ObserverEntry {
}
