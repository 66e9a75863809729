package unnamed;

public interface Component {

    /** The component's stream; observing it keeps the component's subscriptions alive. */
    Observable2<Object> observe();

    /** Starts the component's subscriptions and returns them. */
    Disposable subscribe();
}
