package unnamed;

/** A {@link Status3} that stands for its class: two of the same class are the same status. */
public abstract class ClassBoundStatus extends Status3 {
}
