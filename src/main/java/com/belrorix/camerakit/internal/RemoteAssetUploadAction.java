/*
 * One-argument callback that holds the outcome of a remote asset upload. When invoked with an
 * LSCoreManagerWrapper, it passes the success flag, asset id, URI and bytes to remoteAssetUploaded
 * and returns Unit2.INSTANCE.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;

import com.dalmenix.sdk.LSCoreManagerWrapper;
import unnamed.*;

public final class RemoteAssetUploadAction extends LambdaBase implements Function1 {

    public final boolean succeeded;

    public final String assetId;

    public final String assetUri;

    public final byte[] assetData;

    public RemoteAssetUploadAction(boolean z, String str, String str2, byte[] bArr) {
        super(1);
        this.succeeded = z;
        this.assetId = str;
        this.assetUri = str2;
        this.assetData = bArr;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not an LSCoreManagerWrapper fails here with ClassCastException.
        LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) obj;
        wrapper.remoteAssetUploaded(this.succeeded, this.assetId, this.assetUri, this.assetData);
        return Unit2.INSTANCE;
    }
}
