/*
 * Holds the color space, range and transfer of a video format plus optional HDR static info bytes
 * in final fields, and carries them across a Parcel. writeToParcel and CREATOR.createFromParcel
 * must keep the same field order, with a presence flag written ahead of the byte array. Equality
 * and hashing look at the array's content, not its identity.
 */
package com.belrorix.camerakit.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * The color space, range and transfer of a video format, and its HDR static info (the ExoPlayer
 * copy's ColorInfo, as {@link Format2} holds it).
 */
public final class ColorInfo2 implements Parcelable {
    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;
    public final byte[] hdrStaticInfo;

    // Lazily computed; 0 means not yet computed.
    public int hashCodeCache;

    public static final Parcelable.Creator<ColorInfo2> CREATOR = new Parcelable.Creator<ColorInfo2>() {
        @Override
        public ColorInfo2 createFromParcel(Parcel in) {
            int colorSpace = in.readInt();
            int colorRange = in.readInt();
            int colorTransfer = in.readInt();
            // The int read here is the presence flag from writeToParcel: nonzero means a byte
            // array follows, zero restores null.
            byte[] hdrStaticInfo = in.readInt() != 0 ? in.createByteArray() : null;
            return new ColorInfo2(colorSpace, colorRange, colorTransfer, hdrStaticInfo);
        }

        @Override
        public ColorInfo2[] newArray(int size) {
            return new ColorInfo2[size];
        }
    };

    public ColorInfo2(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.hdrStaticInfo = hdrStaticInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ColorInfo2.class != obj.getClass()) {
            return false;
        }
        ColorInfo2 other = (ColorInfo2) obj;
        // Arrays.equals compares the HDR bytes by content, so two instances holding equal bytes in
        // separate arrays are equal, and two null arrays also match.
        return colorSpace == other.colorSpace
                && colorRange == other.colorRange
                && colorTransfer == other.colorTransfer
                && Arrays.equals(hdrStaticInfo, other.hdrStaticInfo);
    }

    @Override
    public final int hashCode() {
        // A computed result of exactly 0 looks the same as not computed, so such an instance
        // recomputes on each call; the returned value is still the same every time.
        if (hashCodeCache == 0) {
            int result = 17;
            result = 31 * result + colorSpace;
            result = 31 * result + colorRange;
            result = 31 * result + colorTransfer;
            // Arrays.hashCode gives 0 for a null array, which agrees with equals treating two
            // nulls as equal.
            result = 31 * result + Arrays.hashCode(hdrStaticInfo);
            hashCodeCache = result;
        }
        return hashCodeCache;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(colorSpace);
        dest.writeInt(colorRange);
        dest.writeInt(colorTransfer);
        // A 1 or 0 presence flag comes first because hdrStaticInfo may be null.
        dest.writeInt(hdrStaticInfo != null ? 1 : 0);
        if (hdrStaticInfo != null) {
            dest.writeByteArray(hdrStaticInfo);
        }
    }
}
