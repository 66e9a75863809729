package unnamed;

/** An object whose collection is tracked through weak references. */
public class TrackedObject {
}
