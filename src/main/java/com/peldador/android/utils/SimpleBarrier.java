package com.peldador.android.utils;

import com.peldador.android.logging.Log;

/**
 * A simple work-dispatching scheme that schedules a callback when a fixed amount of "workers" are
 * done.
 */

public class SimpleBarrier {
    private static final String LOG_TAG = SimpleBarrier.class.getName();
    volatile int pendingWorkers;
    Runnable callback;
    /**
     * Ready-made Runnable to hand to async work so that its completion counts down this barrier.
     */
    Runnable doneRunnable = new Runnable() {
        @Override
        public void run() {
            workerDone();
        }
    };
    
    boolean finished = false;

    /**
     * Callback will run when pending workers is depleted.
     * @param pendingWorkers number of asynchronous closures depend on this barrier
     * @param callback callback that will be executed when the last closure calls the
     *      workerDone() method.
     */
    public SimpleBarrier(int pendingWorkers, Runnable callback) {
        this.pendingWorkers = pendingWorkers;
        this.callback = callback;
    }

    /**
     * Each call counts one worker down. The callback runs once, on the call that reaches exactly
     * zero, on the calling thread while this lock is held. Later calls go negative and are only
     * logged. A barrier built with zero workers never runs its callback.
     */
    public synchronized final void workerDone() {
        pendingWorkers--;
        if (pendingWorkers == 0) {
            if (callback != null) {
                callback.run();
            }
        } else if (pendingWorkers < 0) {
            if (!finished) {
                Log.d(LOG_TAG, "Too many workers called 'done'. Callback "
                                + (callback != null ? callback.getClass().getName() : ""));
            }
        }
    }
}
