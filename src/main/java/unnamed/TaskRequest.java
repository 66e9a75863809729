package unnamed;

/**
 * A request that a {@link TaskSource} accepts on its consumer side. No caller reads a member of
 * one yet.
 */
public interface TaskRequest {
}
