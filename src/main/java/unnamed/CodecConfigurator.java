/*
 * Configures a platform codec with a fixed format, no surface and no crypto. When configuration
 * throws IllegalStateException, it builds a detailed message and an error code parsed from the
 * exception text and rethrows both as CodecConfigureException, tagged ENCODER or DECODER from the
 * flags.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.text.TextUtils;
import android.view.Surface;

import com.belrorix.camerakit.internal.*;
import java.util.Locale;

public class CodecConfigurator {

    public final MediaFormat format;
    public final Surface surface;
    public final MediaCrypto crypto;
    public final int flags;

    public CodecConfigurator(MediaFormat format) {
        this.format = format;
        this.surface = null;
        this.crypto = null;
        // Flags are fixed to the encode flag here, so the exception thrown from configure reports
        // ENCODER.
        this.flags = MediaCodec.CONFIGURE_FLAG_ENCODE;
    }

    public final void configure(PlatformCodec codec) {
        try {
            codec.getName();

            codec.configure(format, surface, crypto, flags);
        } catch (IllegalStateException e) {
            // CodecException exists only from API 21 and getErrorCode only from API 23, so on
            // older releases the code stays -1.
            boolean isCodecException =
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                            && e instanceof MediaCodec.CodecException;
            if (isCodecException) {
                MediaCodec.CodecException codecEx = (MediaCodec.CodecException) e;
                int errorCode = -1;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    errorCode = codecEx.getErrorCode();
                }

                codecEx.getDiagnosticInfo();
                Integer.valueOf(errorCode);
                Boolean.valueOf(codecEx.isRecoverable());
                Boolean.valueOf(codecEx.isTransient());
            }

            String errorMessage =
                    String.format(
                            Locale.US,
                            "Failed to configure codec: %s format:%s, surface:%s, crypto:%s, flags:%d, codecName:{%s}",
                            e,
                            format,
                            surface,
                            crypto,
                            flags,
                            codec.getName());

            String errCode = null;
            final String msg = e.getMessage();
            final String msgPrefix = "Error ";
            // The error code is the text after the first "Error " in the message, e.g. "config
            // Error 12" yields "12"; an empty message or one without that text leaves it null.
            if (!TextUtils.isEmpty(msg) && msg.contains(msgPrefix)) {
                final int errorCodeStart = msg.indexOf(msgPrefix);
                errCode = msg.substring(errorCodeStart + msgPrefix.length());
            }

            throw new CodecConfigureException(errorMessage, errCode, codec.getName(), flags == MediaCodec.CONFIGURE_FLAG_ENCODE ? CodecType2.ENCODER : CodecType2.DECODER);
        }
    }
}
