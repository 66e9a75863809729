package unnamed;

/** Base of the holders that hold nothing. */
public abstract class EmptyHolderBase {
}
