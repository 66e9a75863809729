/*
 * Consumer that casts each value it receives to Throwable and forwards it to the wrapped
 * subscriber's onError.
 */
package unnamed;

public final class ErrorConsumer<T> implements ValueConsumer2 {
    public final Subscriber<T> subscriber;

    @Override
    public final void accept(Object obj) {
        Throwable e = (Throwable) obj;
        this.subscriber.onError(e);
    }

    public ErrorConsumer(Subscriber<T> subscriber) {
        this.subscriber = subscriber;
    }
}
