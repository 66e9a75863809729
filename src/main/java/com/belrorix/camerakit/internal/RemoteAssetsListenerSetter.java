/*
 * Function applied to a core manager wrapper: it installs a RemoteAssetListenerAdapter that links
 * this wrapper to the owning requester.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;
import unnamed.*;

public final class RemoteAssetsListenerSetter extends AbstractFunction implements Callback2 {
    public final ResourceAssetRequester owner;

    @Override
    public Object invoke(Object value) {
        LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) value;
        Preconditions3.checkNotNullParameter(wrapper, "$this$postAndAddToDispose");
        // A new adapter is created on every call.
        wrapper.setRemoteAssetsListener(new RemoteAssetListenerAdapter(this.owner, wrapper));
        // The unit instance is returned because the call has no result.
        return Unit2.INSTANCE;
    }

    public RemoteAssetsListenerSetter(ResourceAssetRequester owner) {
        super(1);
        this.owner = owner;
    }
}
