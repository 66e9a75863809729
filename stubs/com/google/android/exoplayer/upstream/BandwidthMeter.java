// Stand-in for ExoPlayer v1 (com.google.android.exoplayer.upstream), which no reachable registry
// serves, in the variant the code uses: the meter is also told the length of the content.
package com.google.android.exoplayer.upstream;

public interface BandwidthMeter extends TransferListener {

    /** The estimate before any transfer has been timed. */
    long NO_ESTIMATE = -1;

    /** Reports bandwidth samples and content lengths. */
    interface EventListener {

        void onBandwidthSample(int elapsedMs, long bytes, long bitrateEstimate);

        void onContentLength(long contentLength);
    }

    /** The estimated bitrate in bits per second, or NO_ESTIMATE. */
    long getBitrateEstimate();

    void onContentLength(long contentLength);
}
