/*
 * Holds the adaptor listener, network name and fullscreen flag for one ad, and turns a click URL
 * into two calls on that listener.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.html;

import com.rentavik.lib.component.AbstractAdaptor;

class RedirectAwareClickHandler {

    private final AbstractAdaptor.AdaptorListenerWrapper mListener;
    private final String mNetworkName;
    private final boolean mFullscreen;

    RedirectAwareClickHandler(AbstractAdaptor.AdaptorListenerWrapper listener,
            String networkName, boolean fullscreen) {
        super();
        this.mListener = listener;
        this.mNetworkName = networkName;
        this.mFullscreen = fullscreen;
    }

    void click(String url) {
        // The redirect URL is stored first, so it is already set on the listener when adWasClicked
        // runs.
        mListener.setClickRedirectUrl(url);
        mListener.adWasClicked(mNetworkName, mFullscreen);
    }

    /**
     * @return the listener
     */
    AbstractAdaptor.AdaptorListenerWrapper getListener() {
        return mListener;
    }

    /**
     * @return the network name
     */
    String getNetworkName() {
        return mNetworkName;
    }

    /**
     * @return the fullscreen
     */
    boolean isFullscreen() {
        return mFullscreen;
    }
}
