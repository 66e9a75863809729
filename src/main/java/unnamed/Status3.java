package unnamed;

/**
 * A status of the start, progress and end family, or one that is told apart by its class only
 * ({@link ClassBoundStatus}); see SameStatusPredicate. Not the status of a call (Status2).
 */
public abstract class Status3 {
}
