package com.belrorix.camerakit.internal;

import java.util.Arrays;

/** A group of tracks that show the same content in different formats. */
public final class la8 {
    public final mu3[] formats;

    public la8(mu3... formats) {
        this.formats = formats;
    }

    /** The format of track {@code index}. */
    public mu3 a(int index) {
        return formats[index];
    }

    /** The index of {@code format} in the group, or -1. */
    public int a(mu3 format) {
        for (int i = 0; i < formats.length; i++) {
            if (formats[i] == format) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof la8 && Arrays.equals(formats, ((la8) other).formats));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(formats);
    }
}
