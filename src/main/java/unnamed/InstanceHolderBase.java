package unnamed;

/** Base of the instance holders. */
public abstract class InstanceHolderBase {
}
