/*
 * Subscriber wrapper that hands the downstream subscriber to its base and ignores backpressure
 * callbacks.
 */
package unnamed;

public final class SilentSubscriber<T> extends BackpressureSubscriber2<T> {
    public SilentSubscriber(Subscriber<? super T> subscription) {
        super(subscription);
    }

    @Override
    public final void onBackpressure() {
        //Do nothing
    }
}
