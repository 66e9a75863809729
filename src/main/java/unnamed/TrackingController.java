/*
 * Holds a serialized subject of expression events and registers its listener asynchronously
 * through the component graph. That registration is tied to the graph's disposables, and the
 * controller's state is built lazily on first access.
 */
package unnamed;

public final class TrackingController {

    public final SerializableSubject<ExpressionEvent> events;

    public final ValueProvider lazyState;

    public TrackingController(ComponentGraph componentGraph) {

        this.events = (new PublishSubject3()).toSerialized();

        Disposable disposable = componentGraph.acquireManagerAsync(new ExpressionsListenerSetter(this));

        componentGraph.disposables.add(disposable);

        this.lazyState = Preconditions2.lazy(new ComponentProvider9(this));
    }
}
