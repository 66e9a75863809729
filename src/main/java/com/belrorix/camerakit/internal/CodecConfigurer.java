/*
 * Configures a media codec as an encoder with a fixed MediaFormat, no surface and no crypto. An
 * IllegalStateException from configure, including MediaCodec.CodecException, is rewrapped into a
 * CodecException tagged CODEC_CONFIG and thrown unchecked. The rewrapped exception's message
 * records the format, flags and codec name.
 */
package com.belrorix.camerakit.internal;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;

import java.util.Locale;
import unnamed.*;

public final class CodecConfigurer {

    public final MediaFormat format;

    public CodecConfigurer(final MediaFormat format) {
        this.format = format;
    }

    public final void configure(final MediaCodecWrapper codec) {
        try {
            codec.getName();
            TraceLogger.log("");
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        } catch (final IllegalStateException e) {
            final int sdkInt = Build.VERSION.SDK_INT;
            // For a CodecException the diagnostic accessors are read, and getErrorCode is called
            // only from API level M onward, where MediaCodec provides it.
            if (e instanceof MediaCodec.CodecException) {
                MediaCodec.CodecException mcex = (MediaCodec.CodecException) e;
                if (sdkInt >= Build.VERSION_CODES.M) {
                    mcex.getErrorCode();
                }
                mcex.getDiagnosticInfo();
                mcex.isRecoverable();
                mcex.isTransient();
            }

            // rethrowUnchecked always throws, so this outer throw is never reached; it only marks
            // the branch as ending.
            throw CodecConfigurer.<RuntimeException>rethrowUnchecked(new CodecException(
                    CodecType.ENCODER,
                    String.format(
                            Locale.US,
                            "Failed to configure codec: %s format:%s, surface:%s, crypto:%s, flags:%d, codecName:{%s}",
                            e, format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE, codec.getName()
                    ),
                    e, codec.getName(), null, CodecFailure.CODEC_CONFIG

            ));
        }
    }

    // Throws the given exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        // The cast to the type parameter is erased, so no ClassCastException occurs and any
        // Throwable passes through unchanged.
        throw (T) thrown;
    }

}
