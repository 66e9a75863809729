/*
 * Exposes the handler that processes click-tracking results.
 */
package com.rentavik.lib.component;

public interface IClickTracker {

    ITrackClickResponseHandler getResponseHandler();
}
