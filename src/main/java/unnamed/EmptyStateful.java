package unnamed;

/** Base of the stateful values that hold nothing. */
public abstract class EmptyStateful {
}
