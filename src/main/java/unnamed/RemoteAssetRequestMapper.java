/*
 * A function reference to RemoteAssetAction's constructor. apply casts its argument to
 * RemoteAssetRequest and wraps it in a new action, so any other type throws ClassCastException.
 */
package unnamed;

public final class RemoteAssetRequestMapper extends FunctionReference implements ResultFunction {
    public static final RemoteAssetRequestMapper INSTANCE = new RemoteAssetRequestMapper();

    @Override
    public final Object apply(final Object p1) {
        return new RemoteAssetAction((RemoteAssetRequest)p1);
    }

    public RemoteAssetRequestMapper() {
        super(1, RemoteAssetAction.class, "<init>", "<init>(Lcom/belrorix/lenses/core/RemoteAssetsProcessor$RemoteAssetRequest;)V", 0);
    }
}
