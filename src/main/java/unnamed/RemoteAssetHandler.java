/*
 * Called with the core manager wrapper, it passes on a remote asset's id, lens source and image
 * URI, then publishes a resolved or failed state on the host's event stream.
 */
package unnamed;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class RemoteAssetHandler extends FunctionImpl implements Action {
    public final AssetHost owner;
    public final RemoteAssetDescriptor request;

    public RemoteAssetHandler(AssetHost assetHost, RemoteAssetDescriptor remoteAssetDescriptor) {
        super(1);
        this.owner = assetHost;
        this.request = remoteAssetDescriptor;
    }

    @Override
    public final Object invoke(Object obj) {
        String url;
        AssetState state;
        LSCoreManagerWrapper lSCoreManagerWrapper = (LSCoreManagerWrapper) obj;
        ImageUri assetUri = this.request.assetUri;
        // A URI that is not an ImageRequest is treated like a missing one, so url falls back to an
        // empty string.
        if (!(assetUri instanceof ImageRequest)) {
            assetUri = null;
        }
        ImageRequest imageRequest = (ImageRequest) assetUri;
        if (imageRequest == null || (url = imageRequest.getUri()) == null) {
            url = "";
        }
        RemoteAssetDescriptor remoteAssetDescriptor = this.request;
        String assetId = remoteAssetDescriptor.assetId.id;
        String sourceFor = LensUtils.getSourceFor(remoteAssetDescriptor.lensId);
        if (sourceFor == null) {
            sourceFor = "";
        }
        lSCoreManagerWrapper.provideRemoteAsset(assetId, sourceFor, url);
        // The outcome rests only on whether url is empty, and the asset is provided either way.
        // For example, a null getUri gives "" and emits AssetFailed.
        if (url.length() > 0) {
            state = new AssetResolved(this.request.assetId);
        } else {
            state = new AssetFailed(this.request.assetId);
        }
        this.owner.events.onNext(state);
        // The outcome goes out through owner.events, so the return value carries nothing.
        return UnitValue.INSTANCE;
    }
}
