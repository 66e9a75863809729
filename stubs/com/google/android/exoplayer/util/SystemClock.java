// Stand-in for ExoPlayer v1 (com.google.android.exoplayer.util.SystemClock), which no reachable
// registry serves: the clock that bandwidth meters time transfers with.
package com.google.android.exoplayer.util;

public final class SystemClock {

    public long elapsedRealtime() {
        return android.os.SystemClock.elapsedRealtime();
    }
}
