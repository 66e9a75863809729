/*
 * A stream listener with three handle overloads; each one takes GrpcMetadata, and some also take a
 * status and progress.
 */
package unnamed;

public interface LensResponseHandler extends GrpcStreamListener {
    void handle(GrpcStatus addInfo, RpcProgress sessionResponse, GrpcMetadata effectInfo);

    void handle(GrpcStatus addInfo, GrpcMetadata effectInfo);

    void handle(GrpcMetadata effectInfo);
}
