/*
 * Fullscreen container for a RewardsView whose close area can be shown or removed.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.html.rewards;

import android.content.Context;
import android.view.View;

import com.rentavik.lib.component.networkcomponent.rentavik.html.CloseableContainer;

/**
 * Closeable container for rewards fullscreen overlay.
 *
 */
public class RewardsCloseableContainer extends CloseableContainer<RewardsView> {

    public RewardsCloseableContainer(Context context) {
        super(context);
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden close area takes no layout space.
     */
    @Override
    public void showClose(boolean bShow) {
        this.getCloseArea().setVisibility(bShow ? View.VISIBLE : View.GONE);
    }
}
