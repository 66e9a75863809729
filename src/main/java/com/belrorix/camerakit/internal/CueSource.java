package com.belrorix.camerakit.internal;

/** The cues of a subtitle by time. */
public interface CueSource {
    long getTimeUs(int index);

    java.util.List getCues(long timeUs);

    /** The number of event times. */
    int getSize();

    /** The index of the first event time after {@code timeUs}. */
    int getIndex(long timeUs);
}
