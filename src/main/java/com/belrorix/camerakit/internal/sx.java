package com.belrorix.camerakit.internal;

/** Orders formats by decreasing bitrate. */
public final class sx implements java.util.Comparator<mu3> {
    /** {@code kind} is the constructor marker of the compiled code; it carries no state. */
    public sx(int kind) {
    }

    @Override
    public int compare(mu3 first, mu3 second) {
        return Integer.compare(second.bitrate, first.bitrate);
    }
}
