package unnamed;

/**
 * Owns a request and the resolver that answers it.
 */
public abstract class EnsureOwner {
    public Object request;
    public Resolver resolver;

    /** Answers a request. */
    public interface Resolver {
        Object resolve(Object request);
    }
}
