/*
 * Media source that holds a child source under the null key of mediaSourceHolders and relays calls
 * and events between that child and itself. prepareChildSource stores the child with a timeline
 * listener and a ForwardingEventListener, then gives the child the handler, the listener and this
 * source's transferListener. Every child timeline update reaches the abstract
 * onSourceInfoRefreshed, so subclasses see only the new Timeline. The overridden a, b, c and d
 * methods pass a call on to each stored child, and d also empties the map. ForwardingEventListener
 * re-sends child events through this source's own event dispatcher.
 */
package unnamed;

import android.os.Handler;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;

public abstract class MediaSourceBase<T> extends BaseMediaSource {
    public Handler handler;
    public TransferListener transferListener;
    /**
     * prepareChildSource stores its holder under the null key, which HashMap accepts.
     */
    public final HashMap<T, oc> mediaSourceHolders = new HashMap<>();

    public final void prepareChildSource(bd mediaSource) {
        // notPrepared is true only when no holder sits under the null key yet, and the result goes
        // to t.a before anything is stored.
        boolean notPrepared = !this.mediaSourceHolders.containsKey(null);
        t.a(notPrepared);
        // The lambda passes through handleSourceInfoRefreshed, which drops the id and the source
        // and forwards only the timeline.
        ad mediaSourceListener = (source, timeline) -> {
            this.handleSourceInfoRefreshed(null, source, timeline);
        };
        ForwardingEventListener mediaSourceCaller = new ForwardingEventListener();
        HashMap<T, oc> holders = this.mediaSourceHolders;
        oc mediaSourceAndListener = new oc(mediaSource, mediaSourceListener, mediaSourceCaller);
        holders.put(null, mediaSourceAndListener);
        Handler handler = t.b(this.handler);

        BaseMediaSource childSource = (BaseMediaSource) mediaSource;
        // The forwarding listener is registered before the child's a call, so it is already in
        // place during that call.
        childSource.c.a(handler, mediaSourceCaller);
        childSource.a(mediaSourceListener, this.transferListener);
        // Only when this source's b collection is empty does the child's b get the listener right
        // away.
        boolean enabled = !this.b.isEmpty();
        if (!enabled) {
            childSource.b(mediaSourceListener);
        }

    }

    @Override
    public void a() {
        // With an empty map nothing is called.
        Iterator<oc> iterator = this.mediaSourceHolders.values().iterator();

        while(iterator.hasNext()) {
            oc wrapper = iterator.next();
            wrapper.a.a();
        }

    }

    public abstract void onSourceInfoRefreshed(Timeline timeline);

    /**
     * Both adjust methods are static and return their argument unchanged, and the calls name
     * MediaSourceBase directly, so a subclass method with the same name is never used for them.
     */
    public static int adjustWindowIndex(int windowIndex) {
        return windowIndex;
    }

    public static long adjustTime(long time) {
        return time;
    }

    private void handleSourceInfoRefreshed( Object id,  bd mediaSource,  Timeline timeline) {
        this.onSourceInfoRefreshed(timeline);
    }

    /**
     * A subclass can override this to map a period id, and returning null makes
     * ForwardingEventListener drop the event.
     */
    public MediaPeriodId getChildMediaId(MediaPeriodId mediaPeriodId) {
        return mediaPeriodId;
    }

    @Override
    public final void b() {
        Iterator<oc> iterator = this.mediaSourceHolders.values().iterator();

        while(iterator.hasNext()) {
            oc mediaSourceAndListener = iterator.next();
            ((BaseMediaSource)mediaSourceAndListener.a).a(mediaSourceAndListener.b);
        }

    }

    @Override
    public final void c() {
        Iterator<oc> iterator = this.mediaSourceHolders.values().iterator();

        while(iterator.hasNext()) {
            oc wrapper = iterator.next();
            ((BaseMediaSource)wrapper.a).b(wrapper.b);
        }

    }

    @Override
    public final void d() {
        Iterator<oc> iterator = this.mediaSourceHolders.values().iterator();

        // Each child gets c with the holder's b and then a with its c, in that order, before the
        // map is cleared.
        while(iterator.hasNext()) {
            oc wrapper = iterator.next();
            ((BaseMediaSource)wrapper.a).c(wrapper.b);
            ((BaseMediaSource)wrapper.a).a(wrapper.c);
        }

        // Clearing frees the null key, so prepareChildSource's check passes again on a later call.
        this.mediaSourceHolders.clear();
    }

    public final class ForwardingEventListener implements gd {
        /**
         * Starts from a dispatcher built with a null period id, and updateEventDispatcher replaces
         * it when the index or id changes.
         */
        public dd eventDispatcher = MediaSourceBase.this.a((MediaPeriodId) null);
        /**
         * Always null, the same null key that prepareChildSource uses.
         */
        public final T id = null;

        @Override
        public final void a(int windowIndex, MediaPeriodId mediaPeriodId) {
            // Every callback below works the same way: the dispatcher is refreshed first and the
            // event is forwarded only when that returns true.
            boolean updated = updateEventDispatcher(windowIndex, mediaPeriodId);
            if (updated) {
                t.b(this.eventDispatcher.b);
                this.eventDispatcher.a();
            }

        }

        @Override
        public final void c(int windowIndex, MediaPeriodId mediaPeriodId) {
            boolean updated = updateEventDispatcher(windowIndex, mediaPeriodId);
            if (updated) {
                this.eventDispatcher.c();
            }

        }

        /**
         * Load events forward the load info unchanged but pass the media load data through
         * adjustMediaLoadData.
         */
        @Override
        public final void a(int windowIndex, MediaPeriodId mediaPeriodId, ed loadEventInfo, fd mediaLoadData) {
            boolean updated = updateEventDispatcher(windowIndex, mediaPeriodId);
            if (updated) {
                this.eventDispatcher.c(loadEventInfo, this.adjustMediaLoadData(mediaLoadData));
            }

        }

        @Override
        public final void b(int windowIndex, MediaPeriodId mediaPeriodId, ed loadEventInfo, fd mediaLoadData) {
            boolean updated = updateEventDispatcher(windowIndex, mediaPeriodId);
            if (updated) {
                this.eventDispatcher.a(loadEventInfo, this.adjustMediaLoadData(mediaLoadData));
            }

        }

        @Override
        public final void a(int windowIndex, MediaPeriodId mediaPeriodId, ed loadEventInfo, fd mediaLoadData, IOException error, boolean wasCanceled) {
            boolean updated = updateEventDispatcher(windowIndex, mediaPeriodId);
            if (updated) {
                this.eventDispatcher.a(loadEventInfo, this.adjustMediaLoadData(mediaLoadData), error, wasCanceled);
            }

        }

        @Override
        public final void b(int windowIndex, MediaPeriodId mediaPeriodId) {
            boolean updated = updateEventDispatcher(windowIndex, mediaPeriodId);
            if (updated) {
                t.b(this.eventDispatcher.b);
                this.eventDispatcher.b();
            }

        }

        @Override
        public final void c(int windowIndex, MediaPeriodId mediaPeriodId, ed loadEventInfo, fd mediaLoadData) {
            boolean updated = updateEventDispatcher(windowIndex, mediaPeriodId);
            if (updated) {
                this.eventDispatcher.b(loadEventInfo, this.adjustMediaLoadData(mediaLoadData));
            }

        }

        @Override
        public final void a(int windowIndex, MediaPeriodId mediaPeriodId,  fd mediaLoadData) {
            boolean updated = updateEventDispatcher(windowIndex, mediaPeriodId);
            if (updated) {
                this.eventDispatcher.a(this.adjustMediaLoadData(mediaLoadData));
            }

        }

        // Returns false when the child period has no counterpart in this source.
        private boolean updateEventDispatcher(int windowIndex,  MediaPeriodId mediaPeriodId) {
            MediaPeriodId childMediaPeriodId = null;
            // A null period id skips the mapping and leaves the child id null, so such events are
            // forwarded.
            if (mediaPeriodId != null) {
                childMediaPeriodId = MediaSourceBase.this.getChildMediaId(mediaPeriodId);
                if (childMediaPeriodId == null) {
                    return false;
                }
            }

            int adjustedWindowIndex = MediaSourceBase.adjustWindowIndex(windowIndex);
            dd dispatcher = this.eventDispatcher;
            // The cached dispatcher is rebuilt from this source's c only when its a differs from
            // the adjusted index or qk.a returns false for its b and the child id. For example,
            // events for window 0 and then window 1 cause one rebuild at the switch.
            if (dispatcher.a != adjustedWindowIndex || !qk.a(dispatcher.b, childMediaPeriodId)) {
                this.eventDispatcher = MediaSourceBase.this.c.a(adjustedWindowIndex, childMediaPeriodId);
            }

            return true;
        }

        private fd adjustMediaLoadData(fd mediaLoadData) {
            long startTimeMs = MediaSourceBase.adjustTime(mediaLoadData.f);
            long endTimeMs = MediaSourceBase.adjustTime(mediaLoadData.g);
            // Because adjustTime returns its input, both times always match; for example, f 1000
            // and g 2000 stay 1000 and 2000, so the same object comes back and no copy is made.
            if (startTimeMs == mediaLoadData.f && endTimeMs == mediaLoadData.g) {
                return mediaLoadData;
            } else {
                return new fd(mediaLoadData.a, mediaLoadData.b, mediaLoadData.c, mediaLoadData.d, mediaLoadData.e, startTimeMs, endTimeMs);
            }
        }
    }
}
