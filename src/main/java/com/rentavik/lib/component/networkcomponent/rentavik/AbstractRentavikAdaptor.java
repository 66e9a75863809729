/*
 * The component state stored by checkParameters is the single source for the request, response and
 * creative accessors and for the click response handler. These accessors dereference mState, so
 * using them before a successful check throws NullPointerException. Launching is allowed only
 * while the adaptor is not stopped. Either launch failure is reported to the adaptor listener as a
 * failed interstitial load under the subclass's network name.
 */
package com.rentavik.lib.component.networkcomponent.rentavik;

import android.content.Context;
import android.content.Intent;

import com.rentavik.lib.component.AbstractAdaptor;
import com.rentavik.lib.component.ComponentState;
import com.rentavik.lib.component.IClickTracker;
import com.rentavik.lib.component.ITrackClickResponseHandler;
import com.rentavik.lib.component.activitylauncher.IActivityLauncherSource;
import com.rentavik.lib.network.beans.RequestData;
import com.rentavik.lib.network.beans.ResponseBean;

import java.util.Map;

/**
 * Base of the adaptors that show the ad server's own creatives. It keeps the component state of
 * the transaction (request, full response and the creative's data), handles the click result and
 * launches RentavikFullscreenActivity for fullscreen creatives.
 */
public abstract class AbstractRentavikAdaptor extends AbstractAdaptor
        implements IClickTracker, IActivityLauncherSource {

    private ComponentState mState;

    public AbstractRentavikAdaptor(final Context context, final String viewId) {
        super(context, viewId);
    }

    /** Keeps the transaction's component state; it is required. */
    @Override
    protected void checkParameters(final Map<String, ?> parameters) throws IllegalArgumentException {
        // A value of another type under "componentState" throws ClassCastException rather than
        // IllegalArgumentException.
        final ComponentState state = (ComponentState) parameters.get("componentState");
        if (state == null || state.getResponseData() == null) {
            throw new IllegalArgumentException("Component state with creative data is required.");
        }
        // The state is stored only after both checks pass, so a rejected map leaves the earlier
        // state in place.
        mState = state;
    }

    protected ComponentState getState() {
        return mState;
    }

    protected ResponseBean.ResponseData getResponseData() {
        return mState.getResponseData();
    }

    protected ResponseBean getFullResponse() {
        return mState.getFullResponse();
    }

    protected RequestData getRequestData() {
        return mState.getRequestData();
    }

    @Override
    public ITrackClickResponseHandler getResponseHandler() {
        // Each call builds a new handler from the state held at that moment.
        return new ClickResponseHandler(getContext(), getState());
    }

    @Override
    public Intent getIntent() {
        // The intent has no extras here. Without the implementation id extra, the activity reads
        // -1, finds no view and finishes.
        return new Intent(getContext(), RentavikFullscreenActivity.class);
    }

    @Override
    public void beforeLaunch() {
    }

    @Override
    public void onSuccesToLaunch() {
    }

    @Override
    public void onActivityNotFound(final String viewId) {
        // The view id argument is not used, and the failure always carries the interstitial flag
        // true.
        getAdaptorListener().failedToLoad(getNetworkName(), true,
                "RentavikFullscreenActivity is not declared in the manifest.");
    }

    @Override
    public void onFailToLaunch(final String viewId) {
        getAdaptorListener().failedToLoad(getNetworkName(), true, "Fullscreen activity did not start.");
    }

    @Override
    public boolean isAllowedToLaunch() {
        // Once the adaptor is stopped, a pending launch is refused.
        return !isStopped();
    }

    @Override
    public boolean supports(final String action) {
        // Every action is supported.
        return true;
    }
}
