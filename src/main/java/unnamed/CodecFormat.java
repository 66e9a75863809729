package unnamed;

import android.media.MediaCodecInfo;

/**
 * A decoder the device has: its name (in mimeType, as the lookups fill it), the mime type it was
 * found for, the codec's own mime type, its capabilities, and whether it passes data through, can
 * tunnel and is secure.
 */
public final class CodecFormat {
    public final String mimeType;
    public final String requestedMimeType;
    public final String codecMimeType;
    public final MediaCodecInfo.CodecCapabilities capabilities;
    public final boolean passthrough;
    public final boolean tunneling;
    public final boolean secure;

    public CodecFormat(String mimeType, String requestedMimeType, String codecMimeType,
            MediaCodecInfo.CodecCapabilities capabilities, boolean passthrough, boolean tunneling, boolean secure) {
        this.mimeType = mimeType;
        this.requestedMimeType = requestedMimeType;
        this.codecMimeType = codecMimeType;
        this.capabilities = capabilities;
        this.passthrough = passthrough;
        this.tunneling = tunneling;
        this.secure = secure;
    }

    @Override
    public String toString() {
        return this.mimeType;
    }
}
