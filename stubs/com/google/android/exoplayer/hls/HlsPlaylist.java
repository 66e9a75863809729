// Stand-in for ExoPlayer v1 (com.google.android.exoplayer.hls.HlsPlaylist), which no reachable
// registry serves: a parsed playlist, reduced to what variant selection reads, the bitrates of its
// variants from the highest to the lowest (one entry for a media playlist).
package com.google.android.exoplayer.hls;

public class HlsPlaylist {

    public final String baseUri;
    public final int[] variantBitrates;

    public HlsPlaylist(String baseUri, int[] variantBitrates) {
        this.baseUri = baseUri;
        this.variantBitrates = variantBitrates;
    }
}
