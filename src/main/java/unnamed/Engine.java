package unnamed;

/** A processing engine of the lens core. */
public interface Engine {
}
