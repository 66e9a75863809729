package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the device's decoders of a mime type in the platform's codec list.
 */
public final class CodecRegistry {
    private CodecRegistry() {
    }

    /** The first decoder of the mime type, or null when there is none. */
    public static CodecFormat findCodec(String mimeType) throws MediaCodecQueryException {
        List<CodecFormat> codecs = findCodecs(mimeType, false, false);
        return codecs.isEmpty() ? null : codecs.get(0);
    }

    /** The decoders of the mime type; secure and tunneling ask for decoders with those features. */
    public static List<CodecFormat> findCodecs(String mimeType, boolean secure, boolean tunneling) throws MediaCodecQueryException {
        List<CodecFormat> found = new ArrayList<>();
        try {
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
                if (info.isEncoder()) {
                    continue;
                }
                for (String type : info.getSupportedTypes()) {
                    if (!type.equalsIgnoreCase(mimeType)) {
                        continue;
                    }
                    MediaCodecInfo.CodecCapabilities capabilities = info.getCapabilitiesForType(type);
                    boolean codecSecure = capabilities.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback);
                    boolean codecTunneling = capabilities.isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_TunneledPlayback);
                    if ((secure && !codecSecure) || (tunneling && !codecTunneling)) {
                        continue;
                    }
                    found.add(new CodecFormat(info.getName(), mimeType, type, capabilities, false, codecTunneling, codecSecure));
                }
            }
        } catch (RuntimeException e) {
            throw new MediaCodecQueryException(e);
        }
        return found;
    }
}
