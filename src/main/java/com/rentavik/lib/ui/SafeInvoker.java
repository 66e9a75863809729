package com.rentavik.lib.ui;

import com.rentavik.lib.util.LoggerExt;

/**
 * Calls the client's listener on the UI thread. Nothing is called without a listener, and an
 * exception thrown by the client's code is logged instead of reaching the SDK.
 */
abstract class SafeInvoker implements Runnable {

    private static final LoggerExt LOG = LoggerExt.getInstance();

    private final IRentavikAdListener mListener;

    private final String mRentavikViewId;

    SafeInvoker(final IRentavikAdListener listener, final String rentavikViewId) {
        mListener = listener;
        mRentavikViewId = rentavikViewId;
    }

    /** Calls the listener. */
    abstract void invoke();

    @Override
    public void run() {
        if (mListener != null) {
            try {
                invoke();
            } catch (final RuntimeException e) {
                LOG.logError(mRentavikViewId, "Rentavik listener threw an exception.");
                LOG.logThrowable(mRentavikViewId, e);
            }
        }
    }
}
