package unnamed;

/** Base of the values that do nothing. */
public abstract class BaseNoOp {
}
