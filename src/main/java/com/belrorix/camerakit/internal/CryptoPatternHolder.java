/*
 * Keeps one reusable MediaCodec encryption Pattern for a CryptoInfo. setPattern updates that
 * pattern's encrypt and skip block counts and then attaches it, so each call needs no new Pattern.
 * The int passed to the second constructor is not read.
 */
package com.belrorix.camerakit.internal;

import android.media.MediaCodec;

public final class CryptoPatternHolder {
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final MediaCodec.CryptoInfo.Pattern pattern;

    public static void setPattern(CryptoPatternHolder cryptoPatternHolder, int encryptBlocks, int skipBlocks) {
        cryptoPatternHolder.pattern.set(encryptBlocks, skipBlocks);
        cryptoPatternHolder.cryptoInfo.setPattern(cryptoPatternHolder.pattern);
    }

    public CryptoPatternHolder(MediaCodec.CryptoInfo cryptoInfo) {
        this.cryptoInfo = cryptoInfo;
        this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public CryptoPatternHolder(MediaCodec.CryptoInfo cryptoInfo, int mask) {
        this(cryptoInfo);
    }
}
