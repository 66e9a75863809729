/*
 * Forwards video playback events to a VideoEventListener on the thread of a given Handler. Each
 * public dispatch method captures its arguments in a lambda and posts it to the handler, and the
 * matching private report method then runs on that thread and calls the listener. A null listener
 * makes every dispatch a no-op, because the constructor then drops the handler too.
 */
package unnamed;

import android.os.Handler;
import android.view.Surface;

import com.belrorix.camerakit.internal.Format2;

/**
 * Dispatches events to a {@link VideoEventListener}.
 */
public final class EventDispatcher2 {

    public final Handler handler;
    public final VideoEventListener listener;

    /**
     * @param handler A handler for dispatching events.
     * @param listener The listener to which events should be dispatched, or null if events should
     *     not be dispatched.
     */
    public EventDispatcher2(Handler handler, VideoEventListener listener) {
        // Rule kept for all dispatch methods: a non-null handler implies a non-null listener,
        // which is what lets the report methods treat the listener as non-null.
        if (listener != null) {
            if (handler == null) {
                throw new NullPointerException();
            }
        } else {
            // A handler passed with a null listener is discarded, so the null check in each
            // dispatch method skips posting.
            handler = null;
        }
        this.handler = handler;
        this.listener = listener;
    }

    /**
     * Runs on the handler's thread after the post; castNonNull receives a listener that the
     * constructor has already paired with a handler.
     */
    private void reportVideoSizeChanged(final int width, final int height, final int unappliedRotationDegrees, final float pixelWidthHeightRatio){
        ArrayBinarySearch.castNonNull(this.listener).onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
    }

    private void reportTimedEvent(final int eventType, final long eventTimestampNanos){
        ArrayBinarySearch.castNonNull(this.listener).onVideoFrameRendered(eventType, eventTimestampNanos);
    }

    private void reportRenderedFirstFrame(final Surface surface){
        ArrayBinarySearch.castNonNull(this.listener).onRenderedFirstFrame(surface);
    }

    private void reportFormatChanged(final Format2 format){
        ArrayBinarySearch.castNonNull(this.listener).onVideoInputFormatChanged(format);
    }

    private void reportDecoderInitialized(final String decoderName, final long initializedTimestampMs, final long initializationDurationMs){
        ArrayBinarySearch.castNonNull(this.listener).onVideoDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
    }

    private void reportDecoderEnabled(final DecoderStats decoderCounters){
        ArrayBinarySearch.castNonNull(this.listener).onVideoEnabled(decoderCounters);
    }

    private void reportDecoderDisabled(final DecoderStats decoderCounters){
        ArrayBinarySearch.castNonNull(this.listener).onVideoDisabled(decoderCounters);
    }

    /**
     * Arguments are final locals captured by the lambda, so the handler thread sees the values
     * given at dispatch time; for objects such as DecoderStats only the reference is captured.
     */
    public final void dispatchVideoSizeChanged(final int width, final int height, final int unappliedRotationDegrees, final float pixelWidthHeightRatio){
        final Handler it = this.handler;
        if(it != null){
            // post only queues the call, so the listener may run after this method has returned.
            it.post(() -> reportVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio));
        }
    }

    public final void dispatchTimedEvent(final int eventType, final long eventTimestampNanos){
        final Handler it = this.handler;
        if(it != null){
            // eventType and the nanosecond timestamp reach onVideoFrameRendered unchanged.
            it.post(() -> reportTimedEvent(eventType, eventTimestampNanos));
        }
    }

    public final void dispatchRenderedFirstFrame(final Surface surface){
        final Handler it = this.handler;
        if(it != null){
            it.post(() -> reportRenderedFirstFrame(surface));
        }
    }

    public final void dispatchDecoderDisabled(final DecoderStats decoderCounters){
        final Handler it = this.handler;
        if(it != null){
            it.post(() -> reportDecoderDisabled(decoderCounters));
        }
    }

    public final void dispatchFormatChanged(final Format2 format){
        final Handler it = this.handler;
        if(it != null){
            it.post(() -> reportFormatChanged(format));
        }
    }

    public final void dispatchDecoderInitialized(final String decoderName, final long initializedTimestampMs, final long initializationDurationMs){
        final Handler it = this.handler;
        if(it != null){
            it.post(() -> reportDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs));
        }
    }

    public final void dispatchDecoderEnabled(final DecoderStats decoderCounters){
        final Handler it = this.handler;
        if(it != null){
            it.post(() -> reportDecoderEnabled(decoderCounters));
        }
    }
}
