/*
 * Clears the view's page-loaded and bridge-published flags when a new page starts loading.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.html.mraid;

class PageLoadStartedEvent extends MraidEvent {

    static final int EVENT_ID = 6;

    @Override
    void fireEvent(MraidView view, Object[] arguments) {
        view.mPageLoaded = false;
        view.mPublishedBridgeLoaded = false;
    }

}
