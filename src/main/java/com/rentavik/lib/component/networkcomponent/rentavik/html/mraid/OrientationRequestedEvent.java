/*
 * Applies the forced orientation and allow-change flag from the parsed properties, but only for
 * interstitial views or views in the expanded state; in other states the request is ignored.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.html.mraid;

import android.app.Activity;

import com.rentavik.lib.util.ScreenOrientationManager;

class OrientationRequestedEvent extends AbstractParseParamsEvent<ExpandAndOrientationProperties> {

    static final int EVENT_ID = 12;

    private MraidView mView;

    protected OrientationRequestedEvent() {
        super(ExpandAndOrientationProperties.class);
    }

    @Override
    public void parsed(ExpandAndOrientationProperties properties) {
        // Interstitial views build a fresh orientation manager on the view's context, which is
        // cast to Activity.
        if (mView.isInterstitial()) {
            ScreenOrientationManager mgr = new ScreenOrientationManager(
                    (Activity) mView.getContext());
            mgr.setOrientation(properties.getForceOrientation(),
                    properties.getAllowOrientationChange());
        } else if (mView.mViewState.getState() == MraidBridgeState.EXPANDED) {
            ScreenOrientationManager mgr = mView
                    .getScreenOrientationMgr();
            // An expanded view without a manager leaves the orientation unchanged.
            if (mgr != null) {
                mgr.setOrientation(
                        properties.getForceOrientation(),
                        properties.getAllowOrientationChange());
            }
        }
    }

    @Override
    protected boolean setUpEvent(MraidView view, Object[] arguments) {
        // Always accepted; the view is kept for parsed.
        mView = view;
        return true;
    }
}
