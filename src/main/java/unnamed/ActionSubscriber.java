package unnamed;

/**
 * A feature that takes actions of type {@code T}.
 */
public interface ActionSubscriber<T> {
    /** Takes one action. */
    void dispatch(T action);
}
