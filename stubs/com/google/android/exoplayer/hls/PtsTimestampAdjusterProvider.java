// Stand-in for ExoPlayer v1 (com.google.android.exoplayer.hls.PtsTimestampAdjusterProvider), which
// no reachable registry serves. Only its type is used here.
package com.google.android.exoplayer.hls;

public final class PtsTimestampAdjusterProvider {
}
