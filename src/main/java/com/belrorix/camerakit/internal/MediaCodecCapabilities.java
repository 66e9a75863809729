/*
 * Static wrappers that read whether a MediaCodecInfo is hardware accelerated, software only, or
 * supplied by the device vendor. Each one calls the Android MediaCodecInfo method of the same
 * meaning and returns its result unchanged.
 */
package com.belrorix.camerakit.internal;

import android.media.MediaCodecInfo;

abstract class MediaCodecCapabilities {
    private static boolean readSoftwareOnly(MediaCodecInfo mediaCodecInfo) {
        return mediaCodecInfo.isSoftwareOnly();
    }

    private static boolean readVendor(MediaCodecInfo mediaCodecInfo) {
        return mediaCodecInfo.isVendor();
    }

    public static boolean isHardwareCodec(MediaCodecInfo mediaCodecInfo) {
        return mediaCodecInfo.isHardwareAccelerated();
    }

    public static boolean isSoftwareCodec(MediaCodecInfo mediaCodecInfo) {
        return readSoftwareOnly(mediaCodecInfo);
    }

    public static boolean isVendorCodec(MediaCodecInfo mediaCodecInfo) {
        return readVendor(mediaCodecInfo);
    }
}
