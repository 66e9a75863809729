/*
 * Ad event for a fullscreen presentation, with a flag fixed at construction that marks whether it
 * is an expand event.
 */
package com.rentavik.lib.conveniencelayer.events;

public class AdPresentFullscreenEvent extends AdEvent {
    private boolean mIsExpandEvent;

    public AdPresentFullscreenEvent(boolean isExpandEvent) {
        mIsExpandEvent = isExpandEvent;
    }

    public boolean isExpandEvent() {
        return mIsExpandEvent;
    }
}
