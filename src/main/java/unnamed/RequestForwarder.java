package unnamed;

/** Hands requests for more items on to its target. */
public class RequestForwarder {
    public final Target d;

    public RequestForwarder(Target target) {
        this.d = target;
    }

    /** Receives the requested counts. */
    public interface Target {
        void c(int count);
    }
}
