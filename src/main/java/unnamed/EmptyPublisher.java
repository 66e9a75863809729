/*
 * Publisher that emits nothing: each subscriber gets an empty subscription and then, at once,
 * onComplete. One shared instance is kept in EMPTY, and call() returns null.
 */
package unnamed;

public final class EmptyPublisher extends BasePublisher<Object> implements Callable2<Object> {
    public static final BasePublisher<Object> EMPTY;

    @Override
    public final void subscribeActual(Subscriber<? super Object> subscriber) {
        subscriber.onSubscribe(EmptySubscription.INSTANCE);
        subscriber.onComplete();
    }

    @Override
    public final Object call() {
        return null;
    }

    static {
        EmptyPublisher emptyPublisher = new EmptyPublisher();

        EMPTY = emptyPublisher;
    }
}
