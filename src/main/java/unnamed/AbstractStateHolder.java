package unnamed;

/** Base of the holders of a resource state. */
public abstract class AbstractStateHolder {
}
