/*
 * Lifecycle states of an MRAID view; ExpandEvent moves DEFAULT or RESIZED to EXPANDED.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.html.mraid;

enum MraidBridgeState {
    LOADING, DEFAULT, HIDDEN, EXPANDED, RESIZED;
}
