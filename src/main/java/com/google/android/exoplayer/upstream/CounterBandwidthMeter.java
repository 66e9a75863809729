/*
 * Wraps a DefaultBandwidthMeter, forwarding each transfer callback to it for bitrate estimation,
 * while also keeping a running total of bytes transferred that callers can read or reset at any
 * time. Most methods synchronize on this instance, so counting and forwarding happen together;
 * onContentLength is forwarded without locking.
 */
package com.google.android.exoplayer.upstream;

import android.os.Handler;

import com.google.android.exoplayer.util.SystemClock;

/**
 * BandwidthMeter, aka DefaultBandwidthMeter of Exo-player, 
 * extended with ability to count byte flow at any given moment of application's life-cycle.
 */
public class CounterBandwidthMeter implements BandwidthMeter {

    /**
     * Bytes seen since construction or the last resetByteCounter call.
     */
    private long mByteCounter;
    private final DefaultBandwidthMeter mDefaultBandwidthMeter;

    public CounterBandwidthMeter(Handler eventHandler, BandwidthMeter.EventListener eventListener) {
        this.mDefaultBandwidthMeter = new DefaultBandwidthMeter(eventHandler, eventListener, new SystemClock());
     }

    @Override
    public synchronized void onBytesTransferred(int bytes) {
        // The int is widened to long before adding, so two reports of 2,000,000,000 bytes total
        // 4,000,000,000 rather than wrapping.
        this.mByteCounter += (long)bytes;
        this.mDefaultBandwidthMeter.onBytesTransferred(bytes);
    }

    @Override
    public synchronized void onTransferEnd() {
        this.mDefaultBandwidthMeter.onTransferEnd();
    }

    @Override
    public synchronized void onTransferStart() {
        this.mDefaultBandwidthMeter.onTransferStart();
    }

    @Override
    public synchronized long getBitrateEstimate() {
        return this.mDefaultBandwidthMeter.getBitrateEstimate();
    }

    public synchronized long getByteCounter() {

        return mByteCounter;
    }

    @Override
    public void onContentLength(long contentLength) {
        this.mDefaultBandwidthMeter.onContentLength(contentLength);
    }

    // Use to reset the byte counter information. 
    public synchronized void resetByteCounter() {
        // Only the count is cleared; the delegate's bitrate estimate is left as is.
        this.mByteCounter = 0;
    }
}
