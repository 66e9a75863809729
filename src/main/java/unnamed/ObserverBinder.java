/*
 * Ties an observer set to a component graph's lifetime: the constructor adds to the graph's
 * disposables both a disposable built from a BindAction and a subscription to the face tracker's
 * events filtered to ContentItemType. A state provider is built lazily from a factory that is
 * given this binder, and getEvents is a static accessor for the event cache.
 */
package unnamed;

public final class ObserverBinder {

    public final ComponentGraph lifecycle;
    public final CacheStore events;
    public final ObserverRegistry compositeDisposable;
    public final ValueProvider stateProvider;

    public ObserverBinder(ComponentGraph lifecycle, CacheStore events) {
        this.lifecycle = lifecycle;
        this.events = events;
        // Created before the subscriptions below, whose handlers receive this binder.
        this.compositeDisposable = new ObserverRegistry();

        Disposable disposable = Preconditions2.toDisposable(new BindAction(this));
        this.lifecycle.disposables.add(disposable);

        ComponentGraph componentGraph = this.lifecycle;
        Disposable observerSubscriber = componentGraph.getFaceTracker()
                .events()
                .ofType(ContentItemType.class)
                .subscribe(new EventConsumer(this));
        componentGraph.disposables.add(observerSubscriber);

        stateProvider = Preconditions2.lazy(LazyThreadSafetyMode.PUBLICATION, new PresetProcessorFactory(this));
    }

    public static final CacheStore getEvents(ObserverBinder binder) {
        return binder.events;
    }
}
