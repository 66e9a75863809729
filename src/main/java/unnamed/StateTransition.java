package unnamed;

/**
 * A function from one state to the next.
 */
public abstract class StateTransition {
    public abstract Object apply(Object input);
}
