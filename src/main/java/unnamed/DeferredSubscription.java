package unnamed;

/** A value that is resolved from its context only once it is subscribed. */
public final class DeferredSubscription {
    public final Resolver source;
    public final Object context;

    public DeferredSubscription(Resolver source, Object context) {
        this.source = source;
        this.context = context;
    }

    /** Resolves the value from the context. */
    public interface Resolver {
        Object resolve(Object context);
    }
}
