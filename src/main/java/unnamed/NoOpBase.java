package unnamed;

/** Base of the objects that do nothing. */
public abstract class NoOpBase {
}
