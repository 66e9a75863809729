package com.belrorix.camerakit.internal;

import unnamed.*;

/** The names of the container formats of the muxer. */
public final class MuxerOutputFormats {
    private MuxerOutputFormats() {
    }

    /** The name of output format {@code format} (the values of MediaMuxer.OutputFormat). */
    public static String a(int format) {
        switch (format) {
            case 0:
                return "MPEG_4";
            case 1:
                return "WEBM";
            case 2:
                return "THREE_GPP";
            case 3:
                return "HEIF";
            case 4:
                return "OGG";
            default:
                return "UNKNOWN";
        }
    }
}
