package unnamed;

/**
 * A function of one argument. Implementations give either {@link #apply} or {@link #invoke};
 * the other calls it.
 */
public interface Action {
    default Object apply(Object input) {
        return invoke(input);
    }

    default Object invoke(Object input) {
        return apply(input);
    }

    /** Runs the action without an argument. */
    default void run() {
        invoke(null);
    }
}
