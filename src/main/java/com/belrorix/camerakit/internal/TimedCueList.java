/*
 * Holds cues at fixed start times in two parallel arrays, where index i pairs cues[i] with
 * timesUs[i], and looks cues up by time.
 */
package com.belrorix.camerakit.internal;

import java.util.Collections;
import java.util.List;
import unnamed.*;

public final class TimedCueList implements CueSource {

    public final Cue[] cues;

    public final long[] timesUs;

    public TimedCueList(Cue[] cues, long[] timesUs) {
        this.cues = cues;
        this.timesUs = timesUs;
    }

    @Override // com.belrorix.camerakit.internal.CueSource
    public final int getSize() {
        return this.timesUs.length;
    }

    @Override // com.belrorix.camerakit.internal.CueSource
    public final int getIndex(long timeUs) {
        // A result equal to the array length means no matching later time exists, and that case is
        // returned as -1.
        int index = SearchUtil.binarySearchCeil(this.timesUs, timeUs, false);
        if (index < this.timesUs.length) {
            return index;
        }
        return -1;
    }

    @Override // com.belrorix.camerakit.internal.CueSource
    public final long getTimeUs(int index) {
        // Both bounds conditions on the index are passed to Assertions.a before the array is read.
        Assertions.a(index >= 0);
        Assertions.a(index < this.timesUs.length);
        return this.timesUs[index];
    }

    @Override // com.belrorix.camerakit.internal.CueSource
    public final List getCues(long timeUs) {
        Cue cue;
        int index = SearchUtil.binarySearchFloor(this.timesUs, timeUs, false);
        // An index of -1 means the request comes before the first time. Entries equal to Cue.EMPTY
        // also produce an empty list.
        if (index != -1 && (cue = this.cues[index]) != Cue.EMPTY) {
            return Collections.singletonList(cue);
        }
        return Collections.emptyList();
    }
}
