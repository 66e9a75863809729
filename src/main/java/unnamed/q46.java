package unnamed;

/**
 * Describes a remote method: its full name.
 */
public final class q46 {
    public final String fullMethodName;

    public q46(String fullMethodName) {
        this.fullMethodName = fullMethodName;
    }
}
