/*
 * Creates a MediaCodec encoder for an encoder configuration. It uses the configured codec name
 * when one is set, and otherwise picks the first platform encoder whose supported MIME types match
 * the format. Creation failures become a CodecException tagged as an encoder, and createEncoder
 * rethrows any throwable unchanged.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import com.belrorix.camerakit.internal.*;
import java.util.Locale;

public class MediaCodecFactory {

    public static MediaCodecFactory INSTANCE = new MediaCodecFactory();

    public static MediaCodec createEncoder(EncoderConfig encoderConfig) {
        try {
            CodecInfo ci = encoderConfig.getCodecInfo();
            // An explicit codec name in the configuration takes precedence over scanning the
            // platform codec list.
            if (ci != null && ci.codecName != null) {
                return createCodecByName(ci.codecName);
            }
            String mime = encoderConfig.format.mimeType;
            String codecName = null;
            MediaCodecInfo selectCodeccodecInfo = null;
            // Only the first encoder that matches is used; decoders are skipped, and MIME types
            // are compared case-insensitively.
            for (int i = 0, n = MediaCodecList.getCodecCount(); i < n; i++) {
                MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);

                if (!codecInfo.isEncoder()) {
                    continue;
                }

                String[] types = codecInfo.getSupportedTypes();
                boolean isEqual = false;
                for (String s : types) {
                    if (s.equalsIgnoreCase(mime)) {
                        isEqual = true;
                        break;
                    }
                }

                if (isEqual) {
                    selectCodeccodecInfo = codecInfo;
                    break;
                }
            }

            if (selectCodeccodecInfo != null) {
                codecName = selectCodeccodecInfo.getName();
            }
            if (codecName == null) {
                // This is reached when no encoder on the device lists the requested MIME type.
                throw new PlaybackException("No codec name was found ", null, null, 6);
            }
            return createCodecByName(codecName);
        } catch (Throwable thrown) {
            // Passes checked exceptions such as CodecException and PlaybackException through
            // as-is, without wrapping them, even though the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    private static MediaCodec createCodecByName(
            String codecName)
            throws CodecException {
        try {
            // A null result from the platform is treated as a failure and handled by the catch
            // below like any other creation error.
            return Assertions.checkNotNull(MediaCodec.createByCodecName(codecName), "null codec");
        } catch (Exception e) {
            CodecType2 type = CodecType2.ENCODER;
            String detailMessage = e.getMessage();
            // Keeps the resulting CodecException message non-null even when the underlying
            // exception has none.
            if (detailMessage == null) {
                detailMessage = "Null message when create codec";
            }
            if (codecName == null) {
                // Try to recover the codec name from the error message.
                String errorMessage = e.getMessage();
                if (errorMessage != null) {
                    String lowerCase2 = errorMessage.toLowerCase(Locale.US);
                    if (lowerCase2 != null) {
                        final int index1 = TextUtilsKt.indexOfStringOptions(lowerCase2, "omx", 0, 6);
                        if (index1 >= 0) {
                            int index2 = TextUtilsKt.indexOfStringOptions(lowerCase2, "'", 0, 6);
                            if (index2 < 0) {
                                index2 = TextUtilsKt.indexOfStringOptions(lowerCase2, ",", 0, 6);
                            }

                            if (index2 < 0) {
                                index2 = lowerCase2.length() - 1;
                            }

                            codecName = lowerCase2.substring(index1, index2);
                        }
                    }
                }
            }

            // Every creation failure ends here, carrying the message, the codec name and the
            // ENCODER type.
            throw new CodecException(detailMessage, null, codecName, type);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast never fails and the original throwable propagates. The
        // RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
