/*
 * Exposes a maybe source as a flowable by wrapping each new subscriber in a SubscriberAdapter and
 * subscribing that to the source.
 */
package unnamed;

public final class MaybeFlowable<T> extends FlowableBase<T> implements FlowableSource<T> {
	public final MaybeSourceBase<T> source;

	public MaybeFlowable(MaybeSourceBase<T> source) {
		this.source = source;
	}

	@Override
	public void subscribeActual(Subscriber<? super T> s) {
		((AbstractMaybe) this.source).subscribe(new SubscriberAdapter<T>(s));
	}
}
