/*
 * Marks the page as loaded, lets the view state react, then publishes the bridge-loaded notice.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.html.mraid;

class ReadyEvent extends MraidEvent {

    static final int EVENT_ID = 0;

    @Override
    void fireEvent(MraidView view, Object[] arguments) {
        view.mPageLoaded = true;
        view.mViewState.onPageLoaded();
        view.publishBridgeLoaded();
    }

}
