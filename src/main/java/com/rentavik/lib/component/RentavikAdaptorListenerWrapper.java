/*
 * Lets code call listener methods without null checks of its own: each callback passes its
 * arguments unchanged to the wrapped listener when one is present and otherwise does nothing. The
 * target is fixed at construction.
 */
package com.rentavik.lib.component;

/**
 * This class wraps {@link IRentavikAdaptorListener} and forwards calls to it
 * only when a listener is set.
 */
public class RentavikAdaptorListenerWrapper implements IRentavikAdaptorListener {

    /**
     * Final, so pointing at another listener needs a new wrapper.
     */
    private final IRentavikAdaptorListener mListener;

    public RentavikAdaptorListenerWrapper(final IRentavikAdaptorListener listener) {
        // Null is accepted and turns every callback into a no-op.
        mListener = listener;
    }

    @Override
    public void adWasClicked(String networkName, boolean isInterstitial) {
        if (mListener !=  null) {
            mListener.adWasClicked(networkName, isInterstitial);
        }
    }

    @Override
    public void didLoad(String networkName, boolean isInterstitial) {
        if (mListener !=  null) {
            mListener.didLoad(networkName, isInterstitial);
        }
    }

    @Override
    public void dismissedFullscreen(FullscreenInfo info) {
        if (mListener !=  null) {
            mListener.dismissedFullscreen(info);
        }
    }

    @Override
    public void failedToLoad(String networkName, boolean isInterstitial, String reason) {
        if (mListener !=  null) {
            // The reason string is passed through as received.
            mListener.failedToLoad(networkName,
                    isInterstitial, reason);
        }
    }

    /**
     * Returns the wrapped listener as given, which may be null.
     */
    public IRentavikAdaptorListener getListener() {
        return mListener;
    }

    @Override
    public void onCollapse(String networkName) {
        if (mListener != null) {
            mListener.onCollapse(networkName);
        }
    }

    @Override
    public void onExpand(String networkName, boolean isInterstitial) {
        if (mListener !=  null) {
            mListener.onExpand(networkName, isInterstitial);
        }
    }

    @Override
    public void onHide(String networkName) {
        if (mListener !=  null) {
            mListener.onHide(networkName);
        }
    }

    @Override
    public void onShow(String networkName) {
        if (mListener != null) {
            mListener.onShow(networkName);
        }
    }

    @Override
    public void shownFullscreen(FullscreenInfo info) {
        if (mListener !=  null) {
            mListener.shownFullscreen(info);
        }
    }
}
