package unnamed;

/**
 * Takes the states of the platform.
 */
public interface PlatformState {
    void accept(State2 state);
}
