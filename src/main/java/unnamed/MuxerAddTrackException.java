/*
 * Configuration exception for a failed muxer addTrack. Its message records the media format, the
 * previous MIME type, the csd-0 buffer and the native error.
 */
package unnamed;

import android.media.MediaFormat;

import com.belrorix.camerakit.internal.*;
import java.nio.ByteBuffer;

public final class MuxerAddTrackException extends ConfigException2 {
    public MuxerAddTrackException(MediaFormat mediaFormat, String str, RuntimeException runtimeException) {
        super(buildMessage(mediaFormat, str, runtimeException), null);
    }

    /**
     * csd-0 is printed as null when the format has none. nativeError must be non-null, because its
     * message is read.
     */
    private static String buildMessage(MediaFormat mediaFormat, String previousMime, RuntimeException nativeError) {
        StringBuilder builder = ext.appendThree(new StringBuilder("Failed to addTrack. mediaFormat: ").append(mediaFormat)
                .append(", previousMime: "), previousMime, ", ", "csd-0: ");
        ByteBuffer csd = MediaFormats.getCsd0(mediaFormat);
        return ext.appendThree(builder, csd != null ? Preconditions2.bufferToString(csd, 0) : null, ", ", "nativeError: ")
                .append(nativeError.getMessage()).toString();
    }
}
