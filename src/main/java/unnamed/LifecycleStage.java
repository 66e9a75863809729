package unnamed;

/**
 * Base of the stage objects Create, Start and Idle (CreateState, StartState2, IdleState3), which the
 * files derive from a LifecycleState; the LifecycleState enum of the same name is another thing.
 */
public abstract class LifecycleStage {
}
