package unnamed;

/** Base of the operations. */
public abstract class OperationBase {
}
