package com.rentavik.lib.network.request;

import com.rentavik.lib.util.PrioritizedAsyncTask;

/**
 * Background task of the SDK. Keeps the uri, host and rentavik view id the task works for.
 *
 * @param <T> result type
 */
public abstract class SafeAsyncTask<T> extends PrioritizedAsyncTask<T> {

    private volatile String mUri;

    private volatile String mHost;

    private volatile String mRentavikViewId;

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
