/*
 * Moves decoder and video events from the calling thread onto a Handler's thread and delivers them
 * there to one listener. Each public on-method captures its arguments in a lambda, posts it and
 * returns. The matching private dispatch method runs later on the handler thread and makes the
 * single listener call. Because all events go through one handler, the listener sees them in the
 * order they were posted.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;
import android.view.Surface;
import unnamed.*;

public final class EventDispatcher {
    public final EventListener listener;
    public final Handler handler;

    /**
     * The listener source is stored as the EventListener that every dispatch method calls.
     */
    public EventDispatcher(Handler handler, ListenerSource listenerSource) {
        this.handler = (Handler) Assertions.checkNotNull(handler);
        this.listener = listenerSource;
    }

    public final void onDecoderEnabled(DecoderCounters counters) {
        // With no handler the event is dropped, never delivered on the caller's thread.
        if (this.handler != null) {
            this.handler.post(() -> dispatchDecoderEnabled(counters));
        }
    }

    public final void onVideoSizeChanged(int i, int i2, int i3, float f) {
        if (this.handler != null) {
            this.handler.post(() -> dispatchVideoSizeChanged(i, i2, i3, f));
        }
    }

    public final void onInputFormatChanged(Format2 format2) {
        if (this.handler != null) {
            this.handler.post(() -> dispatchInputFormat(format2));
        }
    }

    public final void onDroppedFrames(int i, long j) {
        if (this.handler != null) {
            this.handler.post(() -> dispatchDroppedFrames(i, j));
        }
    }

    public final void onDecoderInitialized(String str, long j, long j2) {
        if (this.handler != null) {
            this.handler.post(() -> dispatchDecoderInitialized(str, j, j2));
        }
    }

    public final void onRenderedFirstFrame(Surface surface) {
        if (this.handler != null) {
            this.handler.post(() -> dispatchRenderedFirstFrame(surface));
        }
    }

    public final void onDecoderDisabled(DecoderCounters counters) {
        // synchronizes with pending counter updates
        synchronized (counters) {
        }
        if (this.handler != null) {
            this.handler.post(() -> dispatchDecoderDisabled(counters));
        }
    }

    private void dispatchDecoderEnabled(DecoderCounters counters) {
        EventListener eventListener = this.listener;
        int i = SearchUtil.value;
        eventListener.onEnabled(counters);
    }

    private void dispatchVideoSizeChanged(int i, int i2, int i3, float f) {
        EventListener eventListener = this.listener;
        int i4 = SearchUtil.value;
        eventListener.onVideoSizeChanged(i, i2, i3, f);
    }

    private void dispatchRenderedFirstFrame(Surface surface) {
        EventListener eventListener = this.listener;
        int i = SearchUtil.value;
        eventListener.onRenderedFirstFrame(surface);
    }

    private void dispatchInputFormat(Format2 format2) {
        EventListener eventListener = this.listener;
        int i = SearchUtil.value;
        eventListener.onInputFormatChanged(format2);
    }

    private void dispatchDroppedFrames(int i, long j) {
        EventListener eventListener = this.listener;
        int i2 = SearchUtil.value;
        eventListener.onDroppedFrames(i, j);
    }

    private void dispatchDecoderInitialized(String str, long j, long j2) {
        EventListener eventListener = this.listener;
        int i = SearchUtil.value;
        eventListener.onDecoderInitialized(str, j, j2);
    }

    private void dispatchDecoderDisabled(DecoderCounters counters) {
        // Entering the counters' monitor on the handler thread as well makes values written under
        // that lock before the event visible to the listener.
        synchronized (counters) {
        }
        EventListener eventListener = this.listener;
        int i = SearchUtil.value;
        eventListener.onDisabled(counters);
    }
}
