package unnamed;

/** Hands requests for more items on to its target. */
public class i96 {
    public final Target d;

    public i96(Target target) {
        this.d = target;
    }

    /** Receives the requested counts. */
    public interface Target {
        void c(int count);
    }
}
