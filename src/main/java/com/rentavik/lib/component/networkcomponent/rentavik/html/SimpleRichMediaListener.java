package com.rentavik.lib.component.networkcomponent.rentavik.html;

import com.rentavik.lib.component.IRentavikAdaptorListener;

/**
 * Rich media listener of an ORMMA creative: passes the creative's expand, collapse, show and hide
 * to the adaptor listener and counts each of them, and the ready event, with the statistics
 * sender. Clicks are tracked by the click listener that wraps this one.
 */
class SimpleRichMediaListener implements IRichMediaAdListener {

    private final IRentavikAdaptorListener mAdaptorListener;

    private final String mNetworkName;

    private StatisticsSender mStatisticsSender;

    SimpleRichMediaListener(final IRentavikAdaptorListener adaptorListener, final String networkName,
            final StatisticsSender statisticsSender) {
        mAdaptorListener = adaptorListener;
        mNetworkName = networkName;
        mStatisticsSender = statisticsSender;
    }

    private void count(final String eventName) {
        if (mStatisticsSender != null) {
            mStatisticsSender.sendEvent(eventName);
        }
    }

    @Override
    public boolean onEventFired() {
        return true;
    }

    @Override
    public void onClick(final String clickUrl) {
        count("click");
    }

    @Override
    public boolean onExpand() {
        count("expand");
        mAdaptorListener.onExpand(mNetworkName, false);
        return true;
    }

    @Override
    public boolean onExpandClose() {
        count("expandClose");
        mAdaptorListener.onCollapse(mNetworkName);
        return true;
    }

    @Override
    public boolean onReady() {
        count("ready");
        return true;
    }

    @Override
    public boolean onResize() {
        count("resize");
        mAdaptorListener.onExpand(mNetworkName, false);
        return true;
    }

    @Override
    public boolean onResizeClose() {
        count("resizeClose");
        mAdaptorListener.onCollapse(mNetworkName);
        return true;
    }

    @Override
    public void onShow() {
        count("show");
        mAdaptorListener.onShow(mNetworkName);
    }

    @Override
    public void onTouchEvent() {
    }

    @Override
    public void onHide() {
        count("hide");
        mAdaptorListener.onHide(mNetworkName);
    }

    @Override
    public void setStatisticsSender(final StatisticsSender sender) {
        mStatisticsSender = sender;
    }

    @Override
    public void handleRequest(final String params) {
        // requests of the creative are handled by the click listener that wraps this one
    }
}
