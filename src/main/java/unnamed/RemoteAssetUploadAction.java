/*
 * One-argument action that passes the stored cache flag, asset id, URL and checksum to the core
 * manager's remoteAssetUploaded, then returns the unit value.
 */
package unnamed;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class RemoteAssetUploadAction extends AbstractLambda implements ResultFunction {
    public final boolean fromCache;
    public final String assetId;
    public final String url;
    public final byte[] checksum;

    @Override
    public final Object apply(Object obj) {
        ((LSCoreManagerWrapper) obj).remoteAssetUploaded(fromCache, assetId, url, checksum);
        return UnitValue.INSTANCE;
    }

    public RemoteAssetUploadAction(boolean z, String str, String str2, byte[] bArr) {
        // Arity 1 matches the single argument that apply takes.
        super(1);
        fromCache = z;
        assetId = str;
        url = str2;
        checksum = bArr;
    }
}
