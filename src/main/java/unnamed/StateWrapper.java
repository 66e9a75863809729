/*
 * Holds a single final StateValue reference and nothing else.
 */
package unnamed;

public final class StateWrapper {
    public final StateValue state;

    public StateWrapper(StateValue state) {
        this.state = state;
    }
}
