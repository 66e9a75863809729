package unnamed;

/** An action with no argument and no result. */
public interface lm6 {
    void run();
}
