/*
 * Maps a FilterRequest by looking up its request id in both the lens source and the bytes mapper,
 * then combining the two with a LiveCameraRequestMapper through LensNvResult. lensSource must be a
 * DefaultLensSource, or the cast throws ClassCastException.
 */
package unnamed;

public final class LensRequestMapper<T, R> implements ThrowingFunction {
    public final ResponseTransformer dependencies;

    public LensRequestMapper(ResponseTransformer responseTransformer) {
        this.dependencies = responseTransformer;
    }

    @Override
    public final Object apply(Object obj) {
        FilterRequest lensRequest = (FilterRequest) obj;
        return LensNvResult.a(((DefaultLensSource) this.dependencies.lensSource).a(lensRequest.requestId), this.dependencies.bytesMapper.a(lensRequest.requestId), new LiveCameraRequestMapper(lensRequest));
    }
}
