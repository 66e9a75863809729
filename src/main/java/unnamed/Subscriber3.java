package unnamed;

/**
 * Single-method contract handed an ErrorAwareObserver emitter for each subscribe call.
 */
public interface Subscriber3<T> {
    void subscribe(ErrorAwareObserver<T> emitter);
}
