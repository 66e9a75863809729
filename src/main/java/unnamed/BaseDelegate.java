package unnamed;

/** Base of the delegates. */
public abstract class BaseDelegate {
}
