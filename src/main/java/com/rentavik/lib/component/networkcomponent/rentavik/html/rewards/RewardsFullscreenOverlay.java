/*
 * Builds the fullscreen overlay for a RewardsView. It supplies a black RewardsCloseableContainer,
 * and when the view is added it passes the added child to the view as its close control.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.html.rewards;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.rentavik.lib.component.networkcomponent.rentavik.html.CloseableContainer;
import com.rentavik.lib.component.networkcomponent.rentavik.html.ICloseControl;
import com.rentavik.lib.component.networkcomponent.rentavik.html.ScriptInterstitialOverlay;

/**
 * Creates overlay with rewards creative.
 *
 */
public class RewardsFullscreenOverlay extends ScriptInterstitialOverlay<RewardsView> {

    public RewardsFullscreenOverlay(RewardsView interstitialView) {
        super(interstitialView);
    }

    @Override
    protected CloseableContainer<RewardsView> createCloseableContainer() {
        RewardsCloseableContainer container = new RewardsCloseableContainer(getContext());
        container.setBackgroundColor(Color.BLACK);
        return container;
    }

    /**
     * When the child returned by the base class implements ICloseControl, the rewards view gets it
     * so its creative can show or hide the close button; otherwise only a warning is logged and
     * the view gets no control.
     */
    @Override
    protected View addChildToLayout(ViewGroup layout, RewardsView view) {
        View child = super.addChildToLayout(layout, view);
        if (child instanceof ICloseControl) {
            view.setCloseButtonControl((ICloseControl)child);
        } else {
            LOG.logWarning(TAG, "Rewards interstitial view doesn't implement ICloseControl "
                    + "interface, so reward creatives won't be able to hide/show defult close "
                    + "button if any.");
        }
        return child;
    }
}
