package com.belrorix.camerakit.internal;

/** The format of a track: its id (a), sample mime type (j) and bitrate, or -1 when unknown. */
public final class Format {
    public final String a;
    public final String j;
    public final int bitrate;

    public Format(String id, String sampleMimeType, int bitrate) {
        this.a = id;
        this.j = sampleMimeType;
        this.bitrate = bitrate;
    }

    /** The format of a sample track of {@code sampleMimeType} with {@code id}. */
    public static Format a(String id, String sampleMimeType) {
        return new Format(id, sampleMimeType, -1);
    }
}
