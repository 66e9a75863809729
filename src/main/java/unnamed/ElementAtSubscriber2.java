/*
 * Subscriber that passes on only the upstream item at a zero-based index. It then cancels upstream
 * and ignores anything more. When upstream ends first, it emits the non-null default, or signals
 * NoSuchElementException if errorOnFewer is set, or else completes empty. The done flag makes the
 * first terminal outcome the only one.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.NoSuchElementException;

public final class ElementAtSubscriber2<T> extends SingleItemSubscription2<T>
        implements Consumer2<T> {

    public final long index;

    public final T defaultValue;

    public final boolean errorOnFewer;

    public Subscription2 upstream;

    public long count;

    public boolean done;

    public ElementAtSubscriber2(Subscriber<? super T> actual, long index, T defaultValue, boolean errorOnFewer) {
        super(actual);

        this.index = index;
        this.defaultValue = defaultValue;
        this.errorOnFewer = errorOnFewer;
    }

    @Override
    public final void onSubscribe(Subscription2 s) {
        if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;

            actual.onSubscribe(this);

            // Requests everything at once, because items before the index are counted and dropped
            // regardless of downstream demand.
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void onNext(T t) {
        if (done) {
            return;
        }

        long c = count;
        // Example: with index 2 and items A, B, C, the count reaches 2 at C; C is emitted and
        // upstream is cancelled. With index 0, the first item is emitted.
        if (c == index) {
            done = true;
            upstream.cancel();

            emit(t);
            return;
        }
        // Only skipped items advance the count, so it always equals the number of items seen
        // before the match.
        count = c + 1;
    }

    @Override
    public final void onError(Throwable t) {
        // An error arriving after the chosen item was emitted cannot reach downstream, so it goes
        // to the global reportError hook.
        if (done) {
            Preconditions2.reportError(t);
            return;
        }

        done = true;

        actual.onError(t);
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }

        done = true;

        // A non-null default takes priority over errorOnFewer.
        T v = defaultValue;
        if (v != null) {
            emit(v);
        } else if (errorOnFewer) {
            actual.onError(new NoSuchElementException());
        } else {
            actual.onComplete();
        }
    }

    @Override
    public final void cancel() {
        // Cancels both this downstream-facing subscription and the upstream, so no further
        // counting happens.
        super.cancel();
        upstream.cancel();
    }
}
