package unnamed;

/** A source of events with the disposable that stops it. */
public interface DisposableEventSource {
    BridgedObservable<Object> a();

    DisposableResource b();
}
