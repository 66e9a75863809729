/*
 * Listener that receives remote asset requests from LSCoreManagerWrapper. The three request
 * methods null-check their arguments, then pass assetId, effectId and type, with the stored host
 * and manager, to ResourceAssetRequester.provideAsset. The two upload methods check their
 * arguments and return an empty string.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;
import com.dalmenix.sdk.domain.RemoteAssetType;
import com.dalmenix.sdk.listener.RemoteAssetsListener;

public final class RemoteAssetListenerAdapter implements RemoteAssetsListener {
    public final LSCoreManagerWrapper lensCoreManager;
    /**
     * Passed with lensCoreManager into every provideAsset call.
     */
    public final ResourceAssetRequester assetsHost;

    public RemoteAssetListenerAdapter(ResourceAssetRequester assetsHost, LSCoreManagerWrapper lensCoreManager) {
        this.assetsHost = assetsHost;
        this.lensCoreManager = lensCoreManager;
    }

    // RemoteAssetsListener

    @Override
    public final void requestRemoteAsset(String assetId, RemoteAssetType type,
                                         String avatarId, String effectId) {
        Preconditions.checkNotNullParameter(assetId, "assetId");
        Preconditions.checkNotNullParameter(type, "type");
        Preconditions.checkNotNullParameter(avatarId, "avatarId");
        Preconditions.checkNotNullParameter(effectId, "effectId");
        type.toString();
        // Only assetId, effectId and type reach provideAsset, together with the stored host and
        // manager.
        ResourceAssetRequester.provideAsset(this.assetsHost, this.lensCoreManager, assetId, effectId, type);
    }

    @Override
    public final void requestRemoteAssetByUrl(String assetId, RemoteAssetType type,
                                              String effectId, String url,
                                              String checksum) {
        Preconditions.checkNotNullParameter(assetId, "assetId");
        Preconditions.checkNotNullParameter(type, "type");
        Preconditions.checkNotNullParameter(effectId, "effectId");
        Preconditions.checkNotNullParameter(url, "url");
        Preconditions.checkNotNullParameter(checksum, "checksum");
        type.toString();
        // The request by URL ends in the same provideAsset call as requestRemoteAsset.
        ResourceAssetRequester.provideAsset(this.assetsHost, this.lensCoreManager, assetId, effectId, type);
    }

    @Override
    public final void requestEncryptedRemoteAsset(String assetId, RemoteAssetType type,
                                                  String avatarId, String effectId,
                                                  String assetUrl, byte[] encryptionKey,
                                                  byte[] encryptionIv) {
        // encryptionKey and encryptionIv are not null-checked here, so null values pass.
        Preconditions.checkNotNullParameter(assetId, "assetId");
        Preconditions.checkNotNullParameter(type, "type");
        Preconditions.checkNotNullParameter(avatarId, "avatarId");
        Preconditions.checkNotNullParameter(effectId, "effectId");
        Preconditions.checkNotNullParameter(assetUrl, "assetUrl");
        type.toString();
        ResourceAssetRequester.provideAsset(this.assetsHost, this.lensCoreManager, assetId, effectId, type);
    }

    @Override
    public final String requestEncryptAndUploadAsset(String path, String effectId, String assetBatchId, byte[] encryptionKey, byte[] encryptionIv, boolean flag, RemoteAssetType assetType) {
        Preconditions.checkNotNullParameter(path, "path");
        Preconditions.checkNotNullParameter(effectId, "effectId");
        Preconditions.checkNotNullParameter(assetBatchId, "assetBatchId");
        Preconditions.checkNotNullParameter(encryptionKey, "encryptionKey");
        Preconditions.checkNotNullParameter(encryptionIv, "encryptionIv");
        Preconditions.checkNotNullParameter(assetType, "assetType");
        // After the checks it returns an empty string; nothing is uploaded in this method.
        return "";
    }

    @Override
    public final String requestUploadAsset(String fileUUID, String assetId, String effectID, boolean assetType) {
        // The check labels are p0, p1 and p2, so failure messages use those names; the boolean
        // assetType needs no check.
        Preconditions.checkNotNullParameter(fileUUID, "p0");
        Preconditions.checkNotNullParameter(assetId, "p1");
        Preconditions.checkNotNullParameter(effectID, "p2");
        return "";
    }
}
