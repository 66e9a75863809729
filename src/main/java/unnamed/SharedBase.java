package unnamed;

/** Base of the shared objects. */
public abstract class SharedBase {
}
