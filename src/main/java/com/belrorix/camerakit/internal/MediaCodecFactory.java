/*
 * Creates an Android MediaCodec encoder from an encoder config, choosing the codec name in three
 * steps. A config that forces software coding gets the platform's software H.264 encoder for video
 * or its AAC encoder for audio. Otherwise the config's own codec info is used. If neither gives a
 * name, the first encoder in MediaCodecList that supports the format's MIME type is taken.
 * Creation failures are wrapped in CodecCreationException along with the encoder type and the
 * codec name tried.
 */
package com.belrorix.camerakit.internal;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import unnamed.*;

public final class MediaCodecFactory {
    public static MediaCodec createEncoder(EncoderConfig config) {
        try {
            TraceLogger.log("");
            CodecInfo codecInfo;
            // Forcing software overrides any codec info the config carries.
            if (config.forceSoftwareCodec) {
                boolean video = config.format.isVideo();
                String audioCodecName = "OMX.google.aac.encoder";
                if (video) {
                    MediaType2 type = MediaType2.VIDEO;
                    String codecName = type != MediaType2.AUDIO ? "OMX.google.h264.encoder" : audioCodecName;
                    codecInfo = new CodecInfo(type, codecName);
                } else {
                    MediaType2 type = MediaType2.AUDIO;
                    codecInfo = new CodecInfo(type, "OMX.google.aac.encoder");
                }
            } else {
                codecInfo = config.codecInfo;
            }
            // A null codec info or a null name falls through to the MIME search instead of
            // failing.
            if (codecInfo != null) {
                String name = codecInfo.name;
                if (name != null) {
                    try {
                        TraceLogger.log("");
                        // Any exception during creation is caught below and wrapped with the name
                        // that was attempted.
                        return (MediaCodec) NullChecks.checkNotNull(MediaCodec.createByCodecName(name), "null codec");
                    } catch (Exception e) {
                        CodecType codecType = CodecType.ENCODER;
                        Intrinsics2.checkNotNullParameter(codecType, "codecType");
                        throw new CodecCreationException(codecType, null, e, name, 48);
                    }
                }
            }
            String mimeType = config.format.mimeType();
            int codecCount = MediaCodecList.getCodecCount();
            MediaCodecInfo found = null;
            // First encoder that supports the requested mime type.
            search:
            for (int i = 0; i < codecCount; i++) {
                // Codecs are visited in the list's index order.
                MediaCodecInfo codecInfoAt = MediaCodecList.getCodecInfoAt(i);
                if (codecInfoAt.isEncoder()) {
                    for (String supportedType : codecInfoAt.getSupportedTypes()) {
                        // The MIME match ignores case, so "video/AVC" matches "video/avc".
                        if (supportedType.equalsIgnoreCase(mimeType)) {
                            found = codecInfoAt;
                            // The labelled break leaves both loops at the first match, so list
                            // order decides which encoder wins.
                            break search;
                        }
                    }
                }
            }
            String foundName = found != null ? found.getName() : null;
            // Ends here with a message and no cause when no encoder supports the MIME type,
            // including when the codec list is empty.
            if (foundName == null) {
                CodecType codecType = CodecType.ENCODER;
                Intrinsics2.checkNotNullParameter(codecType, "codecType");
                throw new CodecCreationException(codecType, "No codec name was found", null, null, 60);
            }
            try {
                TraceLogger.log("");
                return (MediaCodec) NullChecks.checkNotNull(MediaCodec.createByCodecName(foundName), "null codec");
            } catch (Exception e) {
                CodecType codecType = CodecType.ENCODER;
                Intrinsics2.checkNotNullParameter(codecType, "codecType");
                throw new CodecCreationException(codecType, null, e, foundName, 48);
            }
        } catch (Throwable thrown) {
            // Rethrows whatever escaped unchanged, including the wrapped creation errors, without
            // wrapping it again.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The method never returns normally. Its RuntimeException return type lets callers write
        // throw sneakyThrow(x) as a statement that ends the method.
        throw (T) thrown;
    }
}
