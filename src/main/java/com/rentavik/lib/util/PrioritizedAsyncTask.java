package com.rentavik.lib.util;

import android.os.AsyncTask;
import android.os.Process;

/**
 * Provides a possibility to set an async task specific priority.
 *
 * @param <T>
 *            a type of return value of doInBackground used in onPostExecute
 */
public abstract class PrioritizedAsyncTask<T> extends AsyncTask<Void, Void, T> {

    /**
     * A priority of a task in the doInBackground method.
     */
    private int mPriority = Process.THREAD_PRIORITY_LOWEST;

    /**
     * Constructs a prioritized async task with a default priority.
     */
    public PrioritizedAsyncTask() {
    }

    /**
     * Constructs a prioritized async task with a given priority.
     * 
     * @param prio
     *                a thread priority
     * @see Process#setThreadPriority(int)
     */
    public PrioritizedAsyncTask(final int prio) {
        setPriority(prio);
    }

    @Override
    protected final T doInBackground(final Void... params) {
        final int currentPriority = Process.getThreadPriority(Process.myTid());
        Utils.setCurrentThreadPriority(mPriority);
        final T res = performInBackground();
        Utils.setCurrentThreadPriority(currentPriority);
        return res;
    }

    /**
     * Returns the task priority.
     * 
     * @return a priority
     */
    public int getPriority() {
        return mPriority;
    }

    /**
     * Should be overridden in order to perform a task in the background and return a value
     * for the post method.
     * 
     * @return a return value that should be passed to the post method
     */
    protected abstract T performInBackground();

    /**
     * Sets a new priority for this task. Values outside -19..19 are ignored.
     * 
     * @param prio
     *                a thread priority
     * @see Process#setThreadPriority(int)
     */
    public void setPriority(final int prio) {
        if (-19 <= prio && prio <= 19) {
            mPriority = prio;
        }
    }
}
