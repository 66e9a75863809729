package unnamed;

/** An action with no argument and no result. */
public interface Action2 {
    void run();
}
