package unnamed;

/** Base of the splice commands of a stream (another name of {@link SpliceCommandBase}). */
public abstract class xb extends SpliceCommandBase {
}
