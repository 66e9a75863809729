/*
 * Processes a click-tracking result together with the controller whose click was tracked.
 */
package com.rentavik.lib.component;

import com.rentavik.lib.network.beans.TrackClickResult;

public interface ITrackClickResponseHandler {

    void handleResponse(final TrackClickResult trackClickResult, final IAdaptorController controller);
}
