package com.google.android.exoplayer.hls;

import android.util.Log;

import com.google.android.exoplayer.upstream.BandwidthMeter;
import com.google.android.exoplayer.upstream.DataSource;

/**
 * A chunk source that uses adaptive streaming via HTTP to find and switch between different
 * variants.
 */
public class AggressiveHlsChunkSource extends HlsChunkSource {

  private static final String TAG = "Aggressive";

  @Override
  protected int getNextVariantIndex(TsChunk previousTsChunk, long playbackPositionUs) {
    // Expired blacklist entries are cleared first so the check below sees current state.
    clearStaleBlacklistedVariants();

    long bandwidthEstimate = bandwidthMeter.getBitrateEstimate();

    if (variantBlacklistTimes[selectedVariantIndex] != 0) {
      // The current variant is blacklisted.
      return getVariantIndexForBandwidth(bandwidthEstimate);
    } else if (bandwidthEstimate == BandwidthMeter.NO_ESTIMATE) {
      // We don't have a valid estimate. Keep the current variant.
      return selectedVariantIndex;
    }

    int idealIndex = getVariantIndexForBandwidth(bandwidthEstimate);
    if (idealIndex == selectedVariantIndex) {
      return selectedVariantIndex;
    }
    if (previousTsChunk == null) {
      //if this is the first chunk, we follow estimated index whether it's switching up or down
      Log.d(TAG, "use variant determined by bandwidth:" + idealIndex);
      return idealIndex;

    }
    // Time buffered ahead of playback: up to the previous chunk's start in splice mode, otherwise
    // up to its end.
    long bufferedDurationUs = (adaptiveMode == ADAPTIVE_MODE_SPLICE ? previousTsChunk.startTimeUs : previousTsChunk.endTimeUs) - playbackPositionUs;

    // Moving to a larger index happens only while buffered time is below the switch-down
    // threshold. Moving to a smaller index happens only once it exceeds the switch-up threshold.
    if (variantBlacklistTimes[selectedVariantIndex] != 0
            || (idealIndex > selectedVariantIndex && bufferedDurationUs < maxBufferDurationToSwitchDownUs)
            || (idealIndex < selectedVariantIndex && bufferedDurationUs > minBufferDurationToSwitchUpUs)) {
      // Switch variants.
      Log.d(TAG, "use ideal:" + idealIndex);
      return idealIndex;
    }
    // Stick with the current variant for now.
    return selectedVariantIndex;
  }


  public AggressiveHlsChunkSource(boolean isMaster, DataSource dataSource, String playlistUrl, HlsPlaylist playlist, HlsTrackSelector trackSelector, BandwidthMeter bandwidthMeter, PtsTimestampAdjusterProvider timestampAdjusterProvider, int adaptiveMode, long minBufferDurationToSwitchUpMs, long maxBufferDurationToSwitchDownMs) {
    super(isMaster, dataSource, playlistUrl, playlist, trackSelector, bandwidthMeter, timestampAdjusterProvider, adaptiveMode, minBufferDurationToSwitchUpMs, maxBufferDurationToSwitchDownMs);
  }
}
