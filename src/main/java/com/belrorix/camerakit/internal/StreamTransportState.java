package com.belrorix.camerakit.internal;

/**
 * What a stream has queued for sending: once allocated and fewer than 32 KiB are queued, the stream is
 * ready for more and its listener hears of it.
 */
public final class StreamTransportState {
    public final Object onReadyLock = new Object();
    public boolean allocated;
    public boolean deallocated;
    public int sentBytesQueued;
    public final Listener listener;

    public StreamTransportState(Listener listener) {
        this.listener = listener;
    }

    public final boolean isReady() {
        synchronized (this.onReadyLock) {
            return this.allocated && this.sentBytesQueued < 32768 && !this.deallocated;
        }
    }

    public interface Listener {
        void onReady();
    }
}
