/*
 * Subscribes the source anew for each observer, wrapping that observer in a CountingObserver that
 * sends Long values downstream.
 */
package unnamed;

public final class CountObservable<T> extends UpstreamObservable<T, Long> {

    public CountObservable(Publisher<T> source) {
        super(source);
    }

    @Override
    public final void subscribeActual(Observer3<? super Long> observer) {
        source.subscribe(new CountingObserver(observer));
    }
}
