package com.rentavik.lib.component.networkcomponent.rentavik.html;

/**
 * Listener for receiving events from rich media code
 */
public interface IRichMediaAdListener {

    /**
     * Handle of fired event page
     */
    boolean onEventFired();

    /**
     * Handle ad view clicked
     */
    void onClick(String clickUrl);

    /**
     * Handle ad view expand
     */
    boolean onExpand();

    /**
     * Handle ad view expand close
     */
    boolean onExpandClose();

    /**
     * Handle ad view ready event
     */
    boolean onReady();

    /**
     * Handle ad view resize
     */
    boolean onResize();

    /**
     * Handle ad view resize close
     */
    boolean onResizeClose();

    /** Handle show event */
    void onShow();

    /**
     * Handle real and valid touch event
     */
    void onTouchEvent();

    /**
     * Handle ad view hide
     */
    void onHide();

    /**
     * Set the sender of statistics data
     */
    void setStatisticsSender(StatisticsSender sender);

    /** handleRequest callback */
    void handleRequest(String params);
}
