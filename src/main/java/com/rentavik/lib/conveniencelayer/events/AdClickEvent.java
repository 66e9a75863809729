/*
 * Immutable ad event that records which network's ad was clicked, set once at construction.
 */
package com.rentavik.lib.conveniencelayer.events;

public class AdClickEvent extends AdEvent {
    private final String mClickedNetwork;

    public AdClickEvent(String clickedNetwork) {
        mClickedNetwork = clickedNetwork;
    }

    public String getClickedNetwork() {
        return mClickedNetwork;
    }
}
