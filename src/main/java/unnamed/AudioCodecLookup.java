/*
 * Static helpers over CodecRegistry: one looks up the raw-audio codec and returns a reduced copy,
 * and the other passes a codec query straight through.
 */
package unnamed;

import java.util.List;

public final class AudioCodecLookup {

    public static final AudioCodecLookup INSTANCE = new AudioCodecLookup();

    public static CodecFormat findRawAudioCodec() throws MediaCodecQueryException {
        CodecFormat rawCodec = CodecRegistry.findCodec("audio/raw");
        // A missing codec gives null, not an exception; only the MIME type is copied, the next
        // three fields are null and the flags are fixed to true, false, false.
        return rawCodec == null ? null
                : new CodecFormat(rawCodec.mimeType, null, null, null,
                        true, false, false);
    }

    public static List<CodecFormat> findCodecs(String mimeType, boolean direction, boolean option) throws MediaCodecQueryException {
        return CodecRegistry.findCodecs(mimeType, direction, option);
    }
}
