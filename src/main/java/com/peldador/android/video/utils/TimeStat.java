/*
 * Holds three public millisecond-style long slots that can be copied from another TimeStat or
 * zeroed.
 */
package com.peldador.android.video.utils;

public class TimeStat {
    public long firstTime;
    public long secondTime;
    public long thirdTime;

    public TimeStat() {
        reset();
    }

    public TimeStat(TimeStat stat) {
        firstTime = stat.firstTime;
        secondTime = stat.secondTime;
        thirdTime = stat.thirdTime;
    }

    /**
     * Final because the constructor calls it, so no subclass override runs before construction
     * ends.
     */
    public final void reset() {
        firstTime = 0;
        secondTime = 0;
        thirdTime = 0;
    }
}
