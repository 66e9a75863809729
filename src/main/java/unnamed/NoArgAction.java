package unnamed;

/** An action with no argument and no result. */
public interface NoArgAction {
    void run();
}
