package com.belrorix.camerakit.internal;

import java.util.Arrays;

/** A group of tracks that show the same content in different formats. */
public final class TrackGroup {
    public final Format[] formats;

    public TrackGroup(Format... formats) {
        this.formats = formats;
    }

    /** The format of track {@code index}. */
    public Format a(int index) {
        return formats[index];
    }

    /** The index of {@code format} in the group, or -1. */
    public int a(Format format) {
        for (int i = 0; i < formats.length; i++) {
            if (formats[i] == format) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof TrackGroup && Arrays.equals(formats, ((TrackGroup) other).formats));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(formats);
    }
}
