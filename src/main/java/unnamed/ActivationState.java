package unnamed;

/** Whether something is activated. */
public abstract class ActivationState {
}
