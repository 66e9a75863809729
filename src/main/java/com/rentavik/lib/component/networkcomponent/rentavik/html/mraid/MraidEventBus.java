/*
 * Routes MRAID events to their handlers on this Handler's looper thread. sendEvent wraps an
 * integer id and an argument array in a Message. handleMessage looks the id up among the thirteen
 * registered MraidEvent objects and calls fireEvent with the view. destroy sets mCleanedUp, cleans
 * up every event and empties the table, after which sends are dropped and messages already queued
 * are ignored.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.html.mraid;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;

import com.rentavik.lib.component.networkcomponent.rentavik.html.IDestroyableActivityLifecycleAware;
import com.rentavik.lib.util.LoggerExt;

final class MraidEventBus<T extends MraidView & IDestroyableActivityLifecycleAware>
        extends Handler {
    private static final LoggerExt LOG = LoggerExt.getInstance();
    private static final String TAG = MraidEventBus.class.getSimpleName();

    private final SparseArray<MraidEvent> mEventsCache =
            new SparseArray<MraidEvent>();
    private final T mMraidView;
    private volatile boolean mCleanedUp;

    /**
     * Uses the calling thread's looper, so this constructor must run on a thread that has one.
     */
    MraidEventBus(T mraidView) {
        this(mraidView, Looper.myLooper());
    }

    MraidEventBus(T mraidView, Looper looper) {
        super(looper);
        mMraidView = mraidView;
        registerEvents();
    }

    private void registerEvents() {
        mEventsCache.put(0, new ReadyEvent());
        mEventsCache.put(1, new OpenEvent());
        mEventsCache.put(2, new CloseEvent());
        mEventsCache.put(ExpandEvent.EVENT_ID, new ExpandEvent());
        mEventsCache.put(4, new VisibilityChangedEvent());
        mEventsCache.put(5, new WindowEvent());
        mEventsCache.put(6, new PageLoadStartedEvent());
        mEventsCache.put(7, new SizePositionEvent());
        mEventsCache.put(8, new AddCalendarEvent());
        mEventsCache.put(9, new AddAssetEvent());
        mEventsCache.put(10, new ResizeEvent());
        mEventsCache.put(11, new PlayVideoEvent());
        mEventsCache.put(12, new OrientationRequestedEvent());
    }

    void destroy() {
        mCleanedUp = true;
        int size = mEventsCache.size();
        // get(i) works as an index here only because registerEvents uses the contiguous keys 0 to
        // 12.
        for (int i = 0; i < size; ++i) {
            mEventsCache.get(i).cleanUp();
        }
        mEventsCache.clear();
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (!mCleanedUp) {
            MraidEvent event = mEventsCache.get(msg.what);
            try {
                // An unknown id and a destroyed view are both logged and skipped, and exceptions
                // thrown by an event are logged, not rethrown.
                if (event == null || mMraidView.wasDestroyed()) {
                    LOG.logWarning(TAG, "Event with {0} is not registered", msg.what);
                } else {
                    // msg.obj is the args array passed to sendEvent, and it is null when
                    // sendEvent(int) was used.
                    event.fireEvent(mMraidView, (Object[]) msg.obj);
                }
            } catch (Exception e) {
                LOG.logThrowable(TAG, e);
            }
        }
    }

    void sendEvent(int eventId) {
        sendEvent(eventId, null);
    }

    void sendEvent(int eventId, Object[] args) {
        if (!mCleanedUp) {
            // The message carries the event id as what and the arguments as obj, and it is queued
            // to this handler.
            Message message = this.obtainMessage(eventId, args);
            message.sendToTarget();
        }
    }
}
