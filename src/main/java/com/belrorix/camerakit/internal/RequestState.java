/*
 * Mutable holder of a pending list, a cache map, a TimelinePeriod, the current PlaybackTimeline
 * (starting at EMPTY), a started flag, and three PeriodInfo slots that start null.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.HashMap;

public final class RequestState {
    public final ArrayList pending;
    public final HashMap cache;
    public final TimelinePeriod monitor;
    public PlaybackTimeline state;
    public boolean started;
    public PeriodInfo primary;
    public PeriodInfo secondary;
    public PeriodInfo tertiary;

    public RequestState() {
        this.pending = new ArrayList<>();
        this.cache = new HashMap<>();
        this.monitor = new TimelinePeriod();
        this.state = PlaybackTimeline.EMPTY;
    }
}
