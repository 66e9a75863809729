package com.belrorix.camerakit.internal;

/** Orders formats by decreasing bitrate. */
public final class sx implements java.util.Comparator<Format> {
    /** {@code kind} is the constructor marker of the compiled code; it carries no state. */
    public sx(int kind) {
    }

    @Override
    public int compare(Format first, Format second) {
        return Integer.compare(second.bitrate, first.bitrate);
    }
}
