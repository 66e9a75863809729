/*
 * Gives access to the device's codecs: the list as a count plus indexed infos, and checks whether
 * a feature is supported or required for a mime type.
 */
package unnamed;

import android.media.MediaCodecInfo;

/** The media codecs of the device. */
public interface CodecList {
    boolean isEnabled();

    int getCodecCount();

    MediaCodecInfo getCodecInfo(int index);

    boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isFeatureRequired(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
}
