/*
 * Immutable value made of width, height and texture target. equals and hashCode both use all three
 * fields, so equal instances hash alike and can serve as map keys.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class InputParams {
    public final int width;
    public final int height;
    public final VideoTextureTarget textureType;

    @Override
    public final int hashCode() {
        int result = this.width * 31;
        // Width enters as width times 31 and height is folded in through HashCodes.combine, then
        // the hash of textureType is added.
        result = HashCodes.combine(this.height, result, 31);
        return this.textureType.hashCode() + result;
    }

    @Override
    public final String toString() {
        return StringBuilders.newBuilder("InputParams(width=").append(this.width).append(", height=").append(this.height).append(", textureType=").append(this.textureType).append(')').toString();
    }

    public InputParams(int i, int i2, VideoTextureTarget image2VideoEncoderConfig) {
        // Only textureType is checked; width and height accept any int, including zero or negative
        // values.
        Preconditions3.checkNotNullParameter(image2VideoEncoderConfig, "textureType");
        this.width = i;
        this.height = i2;
        this.textureType = image2VideoEncoderConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InputParams)) {
            return false;
        }
        InputParams iWritableTexture2DParams = (InputParams) obj;
        if (this.width != iWritableTexture2DParams.width) {
            return false;
        }
        if (this.height != iWritableTexture2DParams.height) {
            return false;
        }
        // The texture target is compared by reference (==) rather than by equals.
        return this.textureType == iWritableTexture2DParams.textureType;
    }
}
