/*
 * Delivers media load and media period events to every registered listener, each on the thread of
 * the Handler it was registered with. Each notify method walks the shared copy-on-write listener
 * list and wraps the call in a Runnable that captures the event data. runOnHandler runs that
 * Runnable inline when the caller is already on the handler's looper and posts it otherwise. The
 * period-level notifications require a mediaPeriodId, while load events pass it through as it is.
 * withMediaPeriod creates a view of the same listener list for another window or period.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher {
    public final int windowIndex;
    public final MediaPeriodId mediaPeriodId;
    /**
     * The only constructor sets the offset to 0, so adjustMediaTime returns the converted time
     * unchanged: a conversion result of 5000 stays 5000.
     */
    public final long mediaTimeOffset;
    /**
     * Iterating a copy-on-write list works on a snapshot, so listeners added during dispatch do
     * not cause a ConcurrentModificationException and only receive later events. The same list
     * object is shared by every dispatcher that withMediaPeriod derives.
     */
    public final CopyOnWriteArrayList<HandlerHolder> listeners;

    public final void notifyMediaPeriodCreated() {
        // A dispatcher created without a period fails here, before any listener is notified.
        MediaPeriodId periodId = Preconditions2.checkNotNull(this.mediaPeriodId);
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            Object o = iterator.next();
            HandlerHolder holder = (HandlerHolder)o;
            Handler handler = holder.handler;
            final EventListener3 mediaEventListener = holder.callbacks;

            // The period is copied into a final local so the anonymous Runnable can capture it.
            final MediaPeriodId period = periodId;
            EventDispatcher.runOnHandler(handler, new Runnable() {
                public final void run() {
                    dispatchMediaPeriodCreated(mediaEventListener, period);
                }
            });
        }

    }

    public final void notifyLoadStartedAt(long currentWindowTimeMs, long elapsedRealtimeMs) {
        Collections.emptyMap();
        // Both input times go through adjustMediaTime before they are placed in the MediaLoadData,
        // in the order the caller passed them.
        LoadEventInfo loadEventInfo = new LoadEventInfo();
        long adjustedMediaTime = this.adjustMediaTime(currentWindowTimeMs);
        long adjustedStartTime = this.adjustMediaTime(elapsedRealtimeMs);

        this.notifyLoadStarted(loadEventInfo, new MediaLoadData(1, -1, null, 0, null, adjustedMediaTime, adjustedStartTime));
    }

    public final EventDispatcher withMediaPeriod(int windowIndex, MediaPeriodId mediaPeriodId) {
        // The new dispatcher shares this listener list rather than copying it, so a listener added
        // through either dispatcher reaches both; its offset is 0 again.
        return new EventDispatcher(this.listeners, windowIndex, mediaPeriodId);
    }

    public final void addEventListener(Handler handler, EventListener3 eventListener) {

        // Both the handler and the listener must be non-null. Checking before the add keeps a null
        // handler out of the list through this method, so runOnHandler does not meet one from
        // here.
        Assertions.checkArgument(handler != null && eventListener != null);
        this.listeners.add(new HandlerHolder(handler, eventListener));
    }

    public final long adjustMediaTime(long timeMs) {
        long mediaTime = TimeUtil.toMediaTime(timeMs);
        // An unset time stays unset; it is not shifted by the offset.
        return mediaTime == -9223372036854775807L ? -9223372036854775807L : this.mediaTimeOffset + mediaTime;
    }

    /**
     * Each listener receives the same LoadEventInfo and MediaLoadData objects; they are not copied
     * per listener.
     */
    public final void notifyLoadStarted(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            Object o = iterator.next();
            HandlerHolder holder = (HandlerHolder)o;
            Handler handler = holder.handler;
            final EventListener3 eventListener = holder.callbacks;

            final LoadEventInfo finalLoadEventInfo = loadEventInfo;
            final MediaLoadData finalMediaLoadData = mediaLoadData;

            EventDispatcher.runOnHandler(handler, new Runnable() {
                public final void run() {
                    dispatchLoadStarted(eventListener, finalLoadEventInfo, finalMediaLoadData);
                }
            });
        }
    }

    /**
     * The exception and the wasCanceled flag are captured by the Runnable directly, because
     * parameters that are never reassigned count as effectively final.
     */
    public final void notifyLoadError(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException exception, boolean wasCanceled) {
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            Object o = iterator.next();
            HandlerHolder holder = (HandlerHolder)o;
            Handler handler = holder.handler;
            final EventListener3 eventListener = holder.callbacks;

            final LoadEventInfo finalLoadEventInfo = loadEventInfo;
            final MediaLoadData finalMediaLoadData = mediaLoadData;

            EventDispatcher.runOnHandler(handler, new Runnable() {
                public final void run() {
                    dispatchLoadError(eventListener, finalLoadEventInfo, finalMediaLoadData, exception, wasCanceled);
                }
            });
        }
    }

    /**
     * Unlike the period notifications, this method does not check mediaPeriodId, so listeners may
     * receive null for the period.
     */
    public final void notifyUpstreamDiscontinuity(MediaLoadData mediaLoadData) {
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            Object o = iterator.next();
            HandlerHolder holder = (HandlerHolder)o;
            Handler handler = holder.handler;
            final EventListener3 eventListener = holder.callbacks;

            final MediaLoadData finalMediaLoadData = mediaLoadData;

            EventDispatcher.runOnHandler(handler, new Runnable() {
                public final void run() {
                    dispatchMediaPeriodEvent(eventListener, finalMediaLoadData);
                }
            });
        }
    }

    /**
     * Uses the same non-null check as the created and read notifications, so it fails before any
     * dispatch when no period is set.
     */
    public final void notifyMediaPeriodReleased() {
        MediaPeriodId periodId = Preconditions2.checkNotNull(this.mediaPeriodId);
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            Object o = iterator.next();
            HandlerHolder holder = (HandlerHolder)o;
            Handler handler = holder.handler;
            final EventListener3 eventListener = holder.callbacks;

            final MediaPeriodId period = periodId;

            EventDispatcher.runOnHandler(handler, new Runnable() {
                public final void run() {
                    dispatchMediaPeriodReleased(eventListener, period);
                }
            });
        }
    }

    /**
     * When all listeners share the caller's looper, each one runs inline in list order before this
     * method returns.
     */
    public final void notifyLoadCompleted(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            Object o = iterator.next();
            HandlerHolder holder = (HandlerHolder)o;
            Handler handler = holder.handler;
            final EventListener3 eventListener = holder.callbacks;

            final LoadEventInfo finalLoadEventInfo = loadEventInfo;
            final MediaLoadData finalMediaLoadData = mediaLoadData;

            EventDispatcher.runOnHandler(handler, new Runnable() {
                public final void run() {
                    dispatchLoadCompleted(eventListener, finalLoadEventInfo, finalMediaLoadData);
                }
            });
        }
    }

    public final void notifyMediaPeriodRead() {
        MediaPeriodId periodId = Preconditions2.checkNotNull(this.mediaPeriodId);
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            Object o = iterator.next();
            HandlerHolder holder = (HandlerHolder)o;

            Handler handler = holder.handler;
            final EventListener3 mediaEventListener = holder.callbacks;

            final MediaPeriodId period = periodId;

            EventDispatcher.runOnHandler(handler, new Runnable() {
                public final void run() {
                    dispatchMediaPeriodRead(mediaEventListener, period);
                }
            });
        }
    }

    public final void notifyLoadCanceled(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            Object o = iterator.next();

            HandlerHolder holder = (HandlerHolder)o;
            Handler handler = holder.handler;
            final EventListener3 eventListener = holder.callbacks;

            final LoadEventInfo finalLoadEventInfo = loadEventInfo;
            final MediaLoadData finalMediaLoadData = mediaLoadData;

            EventDispatcher.runOnHandler(handler, new Runnable() {
                public final void run() {
                    dispatchLoadCanceled(eventListener, finalLoadEventInfo, finalMediaLoadData);
                }
            });
        }
    }

    /**
     * Created events reach listeners through onComplete together with the window index.
     */
    private final void dispatchMediaPeriodCreated(EventListener3 listener, MediaPeriodId mediaPeriodId) {

        listener.onComplete(this.windowIndex, mediaPeriodId);
    }

    /**
     * Read events reach listeners through onStart.
     */
    private final void dispatchMediaPeriodRead(EventListener3 listener, MediaPeriodId mediaPeriodId) {

        listener.onStart(this.windowIndex, mediaPeriodId);
    }

    /**
     * Released events reach listeners through onRetry.
     */
    private final void dispatchMediaPeriodReleased(EventListener3 listener, MediaPeriodId mediaPeriodId) {

        listener.onRetry(this.windowIndex, mediaPeriodId);
    }

    /**
     * The load callbacks use this dispatcher's own mediaPeriodId, not a value captured at notify
     * time; it is final, so the two are the same.
     */
    private final void dispatchLoadStarted(EventListener3 listener, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

        listener.onSuccess(this.windowIndex, this.mediaPeriodId, loadEventInfo, mediaLoadData);
    }

    /**
     * Completed loads go to onSkip, canceled loads to onProgress and load errors to onFailure.
     */
    private final void dispatchLoadCompleted(EventListener3 listener, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

        listener.onSkip(this.windowIndex, this.mediaPeriodId, loadEventInfo, mediaLoadData);
    }

    private final void dispatchLoadCanceled(EventListener3 listener, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

        listener.onProgress(this.windowIndex, this.mediaPeriodId, loadEventInfo, mediaLoadData);
    }

    private final void dispatchLoadError(EventListener3 listener, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException exception, boolean wasCanceled) {

        listener.onFailure(this.windowIndex, this.mediaPeriodId, loadEventInfo, mediaLoadData, exception, wasCanceled);
    }

    /**
     * Upstream discontinuities go to onCancel.
     */
    private final void dispatchMediaPeriodEvent(EventListener3 eventListener, MediaLoadData mediaLoadData) {
        eventListener.onCancel(this.windowIndex, this.mediaPeriodId, mediaLoadData);
    }

    /**
     * When the handler's looper is the calling thread's looper, the Runnable runs before this
     * method returns, which keeps delivery in step with the caller. Otherwise it is posted and
     * runs later, in posting order, on the handler's thread.
     */
    private static void runOnHandler(Handler handler, Runnable runnable) {
        if (handler.getLooper() == Looper.myLooper()) {
            runnable.run();
            return;
        }
        handler.post(runnable);
    }

    /**
     * The constructor stores the given list itself, so every dispatcher built from it shares the
     * same listeners.
     */
    public EventDispatcher(CopyOnWriteArrayList<HandlerHolder> listeners, int windowIndex, MediaPeriodId mediaPeriodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
        this.mediaTimeOffset = 0L;
    }
}
