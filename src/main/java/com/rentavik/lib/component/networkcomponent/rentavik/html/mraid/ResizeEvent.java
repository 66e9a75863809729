/*
 * Handles the MRAID resize call. setUpEvent stores the view and rejects expanded or interstitial
 * views. parsed then acts on the parsed resize properties according to the current bridge state,
 * and cleanUp clears the stored view afterwards. The first resize from the default state creates
 * and shows an overlay. A resize while already resized reconfigures that overlay.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.html.mraid;

import com.rentavik.lib.component.networkcomponent.rentavik.OverlayContainer;
import com.rentavik.lib.util.LoggerExt;

import java.util.Locale;

class ResizeEvent extends AbstractParseParamsEvent<ResizeProperties> {

    static final int EVENT_ID = 10;

    private static final LoggerExt LOG = LoggerExt
            .getInstance();

    private static final String METHOD_NAME = "resize";

    private static final String TAG = ResizeEvent.class.getSimpleName();

    private static final String STATE = "state";

    /**
     * Set in setUpEvent and read by parsed, so parsed depends on setUpEvent running first for the
     * same view. Cleared in cleanUp.
     */
    private MraidView mView;

    protected ResizeEvent() {
        super(ResizeProperties.class);
    }

    @Override
    protected void cleanUp() {
        super.cleanUp();
        mView = null;
    }

    @Override
    public void parsed(ResizeProperties properties) {
        // Null properties mean the parameters could not be parsed, which is reported to the ad as
        // an error.
        if (properties != null) {
            MraidBridgeState currentState = mView.mViewState
                    .getState();
            // The existing overlay is reconfigured only if it is a MraidResizedView. The
            // state-change and size/position events are fired again either way.
            if (currentState == MraidBridgeState.RESIZED) {
                OverlayContainer overlayView = mView.getOpenedOverlay();
                if (overlayView != null
                        && overlayView instanceof MraidResizedView) {
                    MraidResizedView resizedView = (MraidResizedView) overlayView;
                    resizedView.reConfigureCreatedContainer(properties);
                }
                mView.fireSimpleChangeEvent(STATE,
                        MraidBridgeState.RESIZED.name().toLowerCase(Locale.US));
                mView.sendEvent(SizePositionEvent.EVENT_ID,
                        Boolean.TRUE);
            } else if (currentState == MraidBridgeState.DEFAULT) {
                MraidResizedView resizedView = new MraidResizedView<>(
                        mView);
                resizedView.setResizeProperties(properties);
                resizedView.showOverlayed();
                mView.setOpenedOverlay(resizedView);
                mView.fireSimpleChangeEvent(STATE,
                        MraidBridgeState.RESIZED.name().toLowerCase(Locale.US));
                if (mView.mRichMediaListener != null) {
                    mView.mRichMediaListener.onResize();
                }
                mView.mViewState.setState(MraidBridgeState.RESIZED);
            } else if (currentState == MraidBridgeState.EXPANDED) {
                mView.fireErrorEvent(
                        METHOD_NAME,
                        "The view is in the expanded state. Resize is forbidden.");
            }

        } else {
            mView.fireErrorEvent(METHOD_NAME,
                    "Resize properties is not valid JSON string");
        }
    }

    @Override
    protected boolean setUpEvent(MraidView view, Object[] arguments) {
        boolean passed = false;
        mView = view;
        // An expanded view reports an error to the ad. An interstitial view only logs a debug
        // message, and no error event is sent.
        if (mView.mViewState.getState() == MraidBridgeState.EXPANDED) {
            mView.fireErrorEvent(METHOD_NAME,
                    "The view is in the expanded state. Resize is forbidden.");
        } else if (mView.isInterstitial()) {
            LOG.logDebug(TAG,
                    "The view is in interstitial mode. Skipped resize call.");
        } else {
            passed = true;
        }
        // False means parsed is not reached for this call.
        return passed;
    }

}
