// Stand-in for ExoPlayer v1 (com.google.android.exoplayer.upstream.DefaultBandwidthMeter), which
// no reachable registry serves. Times each transfer from its start to its end; the estimate is
// all bytes timed so far over all the time they took. Each finished transfer and each content
// length is reported to the listener on the handler's thread.
package com.google.android.exoplayer.upstream;

import android.os.Handler;

import com.google.android.exoplayer.util.SystemClock;

public class DefaultBandwidthMeter implements BandwidthMeter {

    private final Handler eventHandler;
    private final EventListener eventListener;
    private final SystemClock clock;

    private int openTransfers;
    private long transferStartMs;
    private long transferBytes;
    private long totalBytes;
    private long totalElapsedMs;
    private long bitrateEstimate = NO_ESTIMATE;

    public DefaultBandwidthMeter(Handler eventHandler, EventListener eventListener, SystemClock clock) {
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
        this.clock = clock;
    }

    @Override
    public synchronized long getBitrateEstimate() {
        return bitrateEstimate;
    }

    @Override
    public synchronized void onTransferStart() {
        if (openTransfers == 0) {
            transferStartMs = clock.elapsedRealtime();
            transferBytes = 0;
        }
        openTransfers++;
    }

    @Override
    public synchronized void onBytesTransferred(int bytes) {
        transferBytes += bytes;
    }

    @Override
    public synchronized void onTransferEnd() {
        // An end with no open transfer is ignored here, while ExoPlayer v1's DefaultBandwidthMeter
        // fails an assertion.
        if (openTransfers == 0) {
            return;
        }
        openTransfers--;
        if (openTransfers > 0) {
            return;
        }
        int elapsedMs = (int) (clock.elapsedRealtime() - transferStartMs);
        if (elapsedMs > 0) {
            totalBytes += transferBytes;
            totalElapsedMs += elapsedMs;
            // This estimate spans every transfer so far, unlike ExoPlayer v1, which takes a
            // weighted median over a sliding window of per-transfer samples.
            bitrateEstimate = totalBytes * 8000 / totalElapsedMs;
        }
        final int sampleMs = elapsedMs;
        final long sampleBytes = transferBytes;
        final long estimate = bitrateEstimate;
        post(new Runnable() {
            @Override
            public void run() {
                eventListener.onBandwidthSample(sampleMs, sampleBytes, estimate);
            }
        });
    }

    @Override
    public void onContentLength(final long contentLength) {
        post(new Runnable() {
            @Override
            public void run() {
                eventListener.onContentLength(contentLength);
            }
        });
    }

    private void post(Runnable event) {
        if (eventHandler != null && eventListener != null) {
            eventHandler.post(event);
        }
    }
}
