// Stand-in for ExoPlayer v1 (com.google.android.exoplayer.hls.TsChunk), which no reachable
// registry serves: a loaded media chunk, reduced to the time span it covers.
package com.google.android.exoplayer.hls;

public class TsChunk {

    public final long startTimeUs;
    public final long endTimeUs;

    public TsChunk(long startTimeUs, long endTimeUs) {
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
