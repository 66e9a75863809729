/*
 * Abstract receiver for a call's headers with status, each message, and close metadata.
 */
package unnamed;

public abstract class ClientCallListener<T> {
    public abstract void onHeaders(GrpcStatus header, GrpcMetadata metadata);

    public abstract void onMessage(T t);

    public abstract void onClose(GrpcMetadata metadata);

}
