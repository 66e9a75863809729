// Stand-in for ExoPlayer v1 (com.google.android.exoplayer.hls.HlsChunkSource), which no reachable
// registry serves. HLS loading is not rebuilt: this keeps the adaptive variant choice that
// subclasses override, over the variants of the playlist (highest bitrate first), the bandwidth
// estimate and a blacklist of failed variants.
package com.google.android.exoplayer.hls;

import android.os.SystemClock;

import com.google.android.exoplayer.upstream.BandwidthMeter;
import com.google.android.exoplayer.upstream.DataSource;

public class HlsChunkSource {

    /** Variants are switched at chunk boundaries, splicing the overlap. */
    public static final int ADAPTIVE_MODE_SPLICE = 1;

    /** How long a failed variant stays blacklisted. */
    private static final long BLACKLIST_DURATION_MS = 60000;

    protected final BandwidthMeter bandwidthMeter;
    protected final int adaptiveMode;
    protected final long minBufferDurationToSwitchUpUs;
    protected final long maxBufferDurationToSwitchDownUs;
    /** Per variant, when it was blacklisted (elapsed realtime ms), or 0. */
    protected final long[] variantBlacklistTimes;
    protected int selectedVariantIndex;

    private final int[] variantBitrates;

    public HlsChunkSource(boolean isMaster, DataSource dataSource, String playlistUrl, HlsPlaylist playlist,
                          HlsTrackSelector trackSelector, BandwidthMeter bandwidthMeter,
                          PtsTimestampAdjusterProvider timestampAdjusterProvider, int adaptiveMode,
                          long minBufferDurationToSwitchUpMs, long maxBufferDurationToSwitchDownMs) {
        this.bandwidthMeter = bandwidthMeter;
        this.adaptiveMode = adaptiveMode;
        this.minBufferDurationToSwitchUpUs = minBufferDurationToSwitchUpMs * 1000;
        this.maxBufferDurationToSwitchDownUs = maxBufferDurationToSwitchDownMs * 1000;
        this.variantBitrates = playlist.variantBitrates;
        this.variantBlacklistTimes = new long[variantBitrates.length];
    }

    /** The variant for the next chunk: the one the bandwidth estimate allows. */
    protected int getNextVariantIndex(TsChunk previousTsChunk, long playbackPositionUs) {
        clearStaleBlacklistedVariants();
        long bandwidthEstimate = bandwidthMeter.getBitrateEstimate();
        if (bandwidthEstimate == BandwidthMeter.NO_ESTIMATE && variantBlacklistTimes[selectedVariantIndex] == 0) {
            return selectedVariantIndex;
        }
        return getVariantIndexForBandwidth(bandwidthEstimate);
    }

    /**
     * The first variant that is not blacklisted and fits the bandwidth, else the last variant that
     * is not blacklisted. Without an estimate, the first one that is not blacklisted.
     */
    protected int getVariantIndexForBandwidth(long bandwidth) {
        int lowest = -1;
        for (int i = 0; i < variantBitrates.length; i++) {
            if (variantBlacklistTimes[i] == 0) {
                if (bandwidth == BandwidthMeter.NO_ESTIMATE || variantBitrates[i] <= bandwidth) {
                    return i;
                }
                lowest = i;
            }
        }
        return lowest >= 0 ? lowest : selectedVariantIndex;
    }

    /** Lifts the blacklisting of variants that have served their time. */
    protected void clearStaleBlacklistedVariants() {
        long now = SystemClock.elapsedRealtime();
        for (int i = 0; i < variantBlacklistTimes.length; i++) {
            if (variantBlacklistTimes[i] != 0 && now - variantBlacklistTimes[i] > BLACKLIST_DURATION_MS) {
                variantBlacklistTimes[i] = 0;
            }
        }
    }
}
