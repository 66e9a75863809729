package unnamed;

/**
 * Receives what a {@link BackpressuredSource} delivers: the subscription, then the requested items, then at most
 * one error or completion.
 */
public interface ReactiveStreamsSubscriber<T> {
    void a(ReactiveSubscription subscription);

    void b(T t);

    void a(Throwable error);

    void b();
}
