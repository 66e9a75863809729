/*
 * Bundles a MediaCodec.CryptoInfo with arrays for block, subsample and key data; on SDK 24 and
 * above it also wraps that same CryptoInfo.
 */
package unnamed;

import android.media.MediaCodec;

public final class CryptoInfoHolder2 {

    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public final CryptoInfoHolder cryptoInfoBridge = (ArrayBinarySearch.SDK_INT >= 24) ? new CryptoInfoHolder(cryptoInfo) : null;
    public int[] encryptedBlocks;
    public int[] subSamples;
    public byte[] cryptoKey;
}
