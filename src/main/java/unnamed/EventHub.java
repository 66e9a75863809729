/*
 * Holds a serialized publish subject for events and a lazily created state. The constructor
 * registers a TrackingDataApplier2 with the host and adds the returned disposable to
 * host.disposables.
 */
package unnamed;

public final class EventHub {
	public final SerializableSubject<LensReferenceProvider> events = new PublishSubject3<LensReferenceProvider>().toSerialized();
	public final ValueProvider state;

	public EventHub(final ComponentGraph host) {
		Disposable disposable = host.acquireManagerAsync(new TrackingDataApplier2(this));
		host.disposables.add(disposable);
		this.state = Preconditions2.lazy(new SessionAttachObserver2(this));
	}
}
