/*
 * Function that tests a RemoteAssetRequest by passing its assetId to
 * LensCoreExcludeFilter.INSTANCE and unboxing the returned Boolean, so a null result would throw
 * on unboxing.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class BooleanPredicateMapper extends AbstractFunction implements Function12 {
    public final Function12 predicate;

    @Override
    public final Object invoke( Object remoteAssetRequest ) {
        RemoteAssetRequest request = (RemoteAssetRequest)remoteAssetRequest;
        return ((Boolean) this.predicate.invoke(request.assetId)).booleanValue();
    }

    public BooleanPredicateMapper() {
        super(1);
        this.predicate = LensCoreExcludeFilter.INSTANCE;
    }
}
