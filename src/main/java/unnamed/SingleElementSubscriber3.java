/*
 * Reduces a stream to one result. It requests every element from upstream, keeps at most one, and
 * on completion emits that element or defaultValue through onSuccess. If both are null it signals
 * NoSuchElementException instead. A second element cancels upstream and signals
 * IllegalArgumentException. done ensures only one terminal signal reaches downstream, and later
 * errors go to onErrorUndeliverable.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.NoSuchElementException;

public final class SingleElementSubscriber3<T> implements Disposable, Consumer2<T> {
	public final SingleObserver<? super T> downstream;

	public Subscription2 upstream;

	public T value;

	public boolean done;

	public final T defaultValue;

	public SingleElementSubscriber3(SingleObserver<? super T> downstream, T defaultValue) {
		this.downstream = downstream;
		this.defaultValue = defaultValue;
	}

	@Override
	public void onSubscribe(Subscription2 upstream) {
		if (SubscriptionUtils.validate(this.upstream, upstream)) {
			this.upstream = upstream;
			downstream.onSubscribe(this);
			// Requests Long.MAX_VALUE, so upstream can send everything and a second element can be
			// detected.
			upstream.request(Long.MAX_VALUE);
		}
	}

	@Override
	public void dispose() {
		upstream.cancel();
		upstream = SubscriptionUtils.CANCELLED;
	}

	@Override
	public boolean isDisposed() {
		return upstream == SubscriptionUtils.CANCELLED;
	}

	@Override
	public void onNext(T t) {
		if (done) {
			return;
		}
		// A stored value means a second element has arrived, which ends the sequence with an
		// error.
		if (value != null) {
			done = true;
			upstream.cancel();
			upstream = SubscriptionUtils.CANCELLED;
			downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
			return;
		}
		value = t;
	}

	@Override
	public void onError(Throwable t) {
		if (done) {
			Preconditions2.onErrorUndeliverable(t);
			return;
		}
		done = true;
		upstream = SubscriptionUtils.CANCELLED;
		downstream.onError(t);
	}

	@Override
	public void onComplete() {
		if (done) {
			return;
		}
		done = true;
		upstream = SubscriptionUtils.CANCELLED;
		T v = value;
		// Cleared before emitting so this subscriber no longer holds the element.
		value = null;
		if (v == null) {
			v = defaultValue;
		}
		if (v != null) {
			downstream.onSuccess(v);
		} else {
			downstream.onError(new NoSuchElementException());
		}
	}
}
