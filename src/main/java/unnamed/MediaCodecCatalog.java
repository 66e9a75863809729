/*
 * Lists the device's media codecs through Android's MediaCodecList, taking all codecs when secure
 * or tunneling playback is asked for and only regular codecs otherwise. The codec array is loaded
 * on the first count or lookup and reused afterwards. Feature checks defer to the given
 * capabilities and ignore the mime type.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class MediaCodecCatalog implements CodecList {
    /**
     * Null until first needed, then filled once from a list built with flags.
     */
    public MediaCodecInfo[] codecInfos;
    public final int flags;

    public MediaCodecCatalog(boolean secure, boolean tunneling) {
        // Either flag is enough: secure false with tunneling true still selects ALL_CODECS.
        flags = (secure || tunneling) ? MediaCodecList.ALL_CODECS : MediaCodecList.REGULAR_CODECS;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final int getCodecCount() {
        // Both accessors share this lazy load, so whichever is called first builds the list.
        if (codecInfos == null) {
            codecInfos = new MediaCodecList(flags).getCodecInfos();
        }
        return codecInfos.length;
    }

    @Override
    public final MediaCodecInfo getCodecInfo(int index) {
        if (codecInfos == null) {
            codecInfos = new MediaCodecList(flags).getCodecInfos();
        }
        // An index outside 0 to count minus 1 throws ArrayIndexOutOfBoundsException.
        return codecInfos[index];
    }

    @Override
    public final boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureSupported(feature);
    }

    @Override
    public final boolean isFeatureRequired(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureRequired(feature);
    }
}
