/*
 * Ad event for a hidden ad, holding a refresh flag and the show event it pairs with.
 */
package com.rentavik.lib.conveniencelayer.events;

public class AdHideEvent extends AdEvent {
    private boolean mIsARefresh;
    /**
     * Stored as given; the constructor accepts null.
     */
    private final AdShowEvent mMatchingShowEvent;

    public AdHideEvent(boolean isARefresh, AdShowEvent matchingShowEvent) {
        mIsARefresh = isARefresh;
        mMatchingShowEvent = matchingShowEvent;
    }

    public AdShowEvent getMatchingShowEvent() {
        return mMatchingShowEvent;
    }

    public boolean isARefresh() {
        return mIsARefresh;
    }
}
