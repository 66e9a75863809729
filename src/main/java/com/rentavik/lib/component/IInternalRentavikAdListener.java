package com.rentavik.lib.component;

import com.rentavik.lib.ui.IRentavikAdListener;

/**
 * Interface for Listener that will receive calls related for Network Lifecycle
 *
 */
public interface IInternalRentavikAdListener extends IRentavikAdListener {

    /**
     * Fullscreen hide and show events, each carrying the network name and activity flag.
     */
    void onHideFullscreen(final IRentavikAdaptorListener.FullscreenInfo fullscreensInfo);
    void onShowFullscreen(final IRentavikAdaptorListener.FullscreenInfo fullscreenInfo);
}
