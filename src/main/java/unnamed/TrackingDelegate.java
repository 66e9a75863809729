/*
 * Response handler that forwards every callback to a wrapped delegate. For success and with-data
 * responses it first records the header code into the tracker's stats, while errors, streams and
 * completion pass straight through.
 */
package unnamed;

public class TrackingDelegate implements LensResponseHandler {

    public final DelegatingClientStream tracker;
    public final LensResponseHandler delegate;

    public TrackingDelegate(DelegatingClientStream tracker, LensResponseHandler delegate) {
        this.tracker = tracker;
        this.delegate = delegate;
    }

    @Override
    public void onRequestSuccess(ConfigHeader h, Metadata2 k) {
        // The code is recorded before delegation, so it is counted even if the delegate then
        // throws.
        tracker.tracer.stats.record(h.getCode());
        delegate.onRequestSuccess(h, k);
    }

    @Override
    public void onRequestError(Metadata2 k) {
        delegate.onRequestError(k);
    }

    @Override
    public void onRequestWithData(ConfigHeader h, StreamSource s, Metadata2 k) {
        tracker.tracer.stats.record(h.getCode());
        delegate.onRequestWithData(h, s, k);
    }

    @Override
    public void onStream(DataSource source) {
        delegate.onStream(source);
    }

    @Override
    public void onComplete() {
        delegate.onComplete();
    }

    @Override
    public String toString() {
        // The text shows only the delegate, not the tracker.
        return new ToStringHelper(TrackingDelegate.class.getSimpleName())
                .addValue("delegate", delegate)
                .toString();
    }

}
