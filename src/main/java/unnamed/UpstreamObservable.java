package unnamed;

/**
 * Base of the stream operators that have one upstream: keeps the upstream that the operator
 * subscribes to.
 */
public abstract class UpstreamObservable<T, U> extends Observable2<U> {

    public final Publisher<T> source;

    public UpstreamObservable(Publisher<T> source) {
        this.source = source;
    }
}
