package com.rentavik.lib.network.request;

import com.rentavik.lib.util.LoggerExt;
import com.rentavik.lib.util.PrioritizedAsyncTask;

import java.util.concurrent.RejectedExecutionException;

/**
 * Background task of the SDK. Keeps the uri, host and rentavik view id the task works for. Tasks
 * run on the shared thread pool rather than one after another, so a request that waits between
 * retry cycles does not hold up the others.
 *
 * @param <T> result type
 */
public abstract class SafeAsyncTask<T> extends PrioritizedAsyncTask<T> {

    private static final LoggerExt LOG = LoggerExt.getInstance();

    private volatile String mUri;

    private volatile String mHost;

    private volatile String mRentavikViewId;

    /**
     * Starts the task on the shared thread pool. When the pool can take no more tasks, the task
     * is dropped and logged instead of throwing.
     *
     * @return this task
     */
    public final SafeAsyncTask<T> execute() {
        try {
            executeOnExecutor(THREAD_POOL_EXECUTOR);
        } catch (final RejectedExecutionException e) {
            LOG.logError(getClass().getSimpleName(), "Task for {0} was rejected: {1}", getUri(), e.getMessage());
        }
        return this;
    }

    /**
     * Base work of the background step; subclasses call it first and return their own result.
     */
    @Override
    protected T performInBackground() {
        return null;
    }

    public String getUri() {
        return mUri;
    }

    public void setUri(final String uri) {
        mUri = uri;
    }

    public String getHost() {
        return mHost;
    }

    public void setHost(final String host) {
        mHost = host;
    }

    public String getRentavikViewId() {
        return mRentavikViewId;
    }

    public void setRentavikViewId(final String rentavikViewId) {
        mRentavikViewId = rentavikViewId;
    }
}
