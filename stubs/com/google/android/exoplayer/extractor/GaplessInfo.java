// Stand-in for ExoPlayer v1 (com.google.android.exoplayer.extractor.GaplessInfo), which no
// reachable registry serves: gapless playback data of an audio track. Only its type is used here.
package com.google.android.exoplayer.extractor;

public final class GaplessInfo {
}
