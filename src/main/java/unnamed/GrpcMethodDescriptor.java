package unnamed;

/**
 * Describes a remote method: its full name.
 */
public final class GrpcMethodDescriptor {
    public final String fullMethodName;

    public GrpcMethodDescriptor(String fullMethodName) {
        this.fullMethodName = fullMethodName;
    }
}
