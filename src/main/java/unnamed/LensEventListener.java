package unnamed;

/** Told of lens events. */
public interface LensEventListener {
}
