/*
 * Loads a Rentavik creative from the response data the controller already holds. After showing, it
 * keeps the adaptor's click handler so that later click results reach it.
 */
package com.rentavik.lib.component;

import com.rentavik.lib.network.ResponseObject;
import com.rentavik.lib.network.beans.TrackClickResult;

/**
 * Controller for Rentavik's own creatives. It forwards the server's click-tracking result to the
 * adaptor's response handler, if the adaptor provides one.
 */
public class RentavikAdaptorController extends AdaptorController {

    /**
     * Stays null until showComponent runs with an adaptor that is an IClickTracker; until then
     * click results are not forwarded.
     */
    private ITrackClickResponseHandler mClickHandler;

    RentavikAdaptorController(ControllerConfig config) {
        super(config);
    }

    @Override
    protected void defaultPostClickCallback(TrackClickResult clickResult) {
        // pass the click response to the handler
        if (!mDestroyed && mClickHandler != null) {
            mClickHandler.handleResponse(clickResult, this);
        }
    }

    @Override
    protected void getDataForComponent() {
        // A destroyed controller skips loading entirely and only logs a warning.
        if (!mDestroyed) {
            ResponseObject response = new ResponseObject();
            fillUpWithCurrentResponseData(response);
            // Any Throwable from these steps is passed to handleErrorFlow instead of propagating
            // to the caller.
            try {
                beginTransaction(response);
                setAdaptorListener();
                if (isContinueProcessing(response)) {
                    handleServerResponse(this);
                } else {
                    LOG.logError(mTag, "Parsed response is null"
                            + " or parameters for this network are incorrect.");
                    // Reports the failure with an empty reason string.
                    mAdaptorListener.failedToLoad(mNetworkName, mIsInterstitial, "");
                }
            } catch (Throwable ex) {
                handleErrorFlow(this, ex);
            }
        } else {
            LOG.logWarning(mTag, "Old Rentavik View has been destroyed so safely skip rest of lifecycle.");
        }
    }

    @Override
    public void showComponent() {
        super.showComponent();
        if (mAdaptor instanceof IClickTracker) {
            IClickTracker clickTracker = (IClickTracker) mAdaptor;
            // Fetched on each showComponent call and kept for the click results that follow.
            mClickHandler = clickTracker.getResponseHandler();
        }
    }
}
