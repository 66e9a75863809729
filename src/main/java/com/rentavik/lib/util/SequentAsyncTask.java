package com.rentavik.lib.util;

import android.os.Process;

/**
 * Provides a execute in current thread possibility.
 * After it's invoked onPostExecute is called in the currently executed thread.
 * 
 * @param <T> the type of return value
 */
public abstract class SequentAsyncTask<T> extends PrioritizedAsyncTask<T> implements
        Runnable {

    /**
     * Whether the AsyncTask was already executed.
     */
    private boolean mExecuted;

    /**
     * Constructs sequent async task with the lowest priority.
     */
    public SequentAsyncTask() {
        this(Process.THREAD_PRIORITY_LOWEST);
    }

    /**
     * Constructs the parent with the given priority.
     * 
     * @param prio
     *                a task priority
     * 
     * @see Process#setThreadPriority(int)
     */
    public SequentAsyncTask(final int prio) {
        super(prio);
    }

    /**
     * Executes the task and onPostExecute method from the current thread.
     */
    public void executeSequentially() {
        if (!mExecuted) {
            onPostExecute(performInBackground());
            mExecuted = true;
        }
    }

    @Override
    public void run() {
    }
}
