/*
 * Immutable image decode settings: width, height, a downsampling flag, an int quality and a list
 * of transformations. equals and hashCode cover all five fields, with quality hashed through
 * IntEnums.ordinal and the list compared by Preconditions3.areEqual. toString prints quality
 * through QualityNames.
 */
package com.belrorix.camerakit.internal;

import java.util.Collections;
import java.util.List;
import unnamed.*;

public final class BitmapConfig {
    public final int width;
    public final int height;
    public final boolean aggressiveDownsample;
    public final int quality;
    public final List transformations;

    static {
        new BitmapConfig(0, 0, 0, 31);
    }

    @Override
    public final String toString() {
        return "BitmapConfig(width=" + this.width + ", height=" + this.height + ", aggressiveDownsample=" + this.aggressiveDownsample + ", quality=" + QualityNames.qualityName(this.quality) + ", transformations=" + this.transformations + ")";
    }

    @Override
    public final int hashCode() {
        // Worked example: width 2, height 3, not aggressive, an ordinal of 1 and an empty list
        // (hash 1) give ((((2*31+3)*31+0)*31+1)*31)+1 = 1936447.
        int result = this.width * 31;
        result = (result + this.height) * 31;
        int flag = this.aggressiveDownsample ? 1 : 0;
        result = (result + flag) * 31;
        result = (result + IntEnums.ordinal(this.quality)) * 31;
        return result + this.transformations.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BitmapConfig)) {
            return false;
        } else {
            BitmapConfig config = (BitmapConfig)other;
            if (this.width != config.width) {
                return false;
            } else if (this.height != config.height) {
                return false;
            } else if (this.aggressiveDownsample != config.aggressiveDownsample) {
                return false;
            } else if (this.quality != config.quality) {
                return false;
            } else {
                return Preconditions3.areEqual(this.transformations, config.transformations);
            }
        }
    }

    /**
     * quality and transformations pass through the EnumPreconditions and Preconditions3 checks
     * before any field is assigned.
     */
    public BitmapConfig(int width, int height, boolean aggressiveDownsample, int quality, List transformations) {
        EnumPreconditions.checkNotNull(quality, "quality");
        Preconditions3.checkNotNull(transformations, "transformations");
        this.width = width;
        this.height = height;
        this.aggressiveDownsample = aggressiveDownsample;
        this.quality = quality;
        this.transformations = transformations;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public BitmapConfig(int width, int height, int quality, int mask) {
        // Mask 31, as in the static block, sets every bit tested here, giving width -1, height -1,
        // quality 2 and an empty list. aggressiveDownsample is false whatever the mask.
        this((mask & 1) != 0 ? -1 : width, (mask & 2) != 0 ? -1 : height, false, (mask & 8) != 0 ? 2 : quality, (mask & 16) != 0 ? Collections.emptyList() : null);
    }

    public final boolean isAggressiveDownsample() {
        return aggressiveDownsample;
    }

    public final int getHeight() {
        return height;
    }

    public final int getQuality() {
        return quality;
    }

    public final int getWidth() {
        return width;
    }
}
