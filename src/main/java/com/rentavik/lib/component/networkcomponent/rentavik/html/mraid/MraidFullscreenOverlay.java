/*
 * Full-screen interstitial overlay for an MraidView. The constructor makes the activity's window
 * decor view the view's content parent. When the child is added, a closable container gets this
 * overlay as its close listener and is handed to the view as its close button control. A close
 * click applies an orientation request and then closes the view.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.html.mraid;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.rentavik.lib.component.networkcomponent.rentavik.html.CloseableContainer;
import com.rentavik.lib.component.networkcomponent.rentavik.html.ICloseControl;
import com.rentavik.lib.component.networkcomponent.rentavik.html.ScriptInterstitialOverlay;
import com.rentavik.lib.util.LoggerExt;
import com.rentavik.lib.util.ScreenOrientationManager;

public class MraidFullscreenOverlay
        extends ScriptInterstitialOverlay<MraidView> {
    private static final LoggerExt LOG = LoggerExt.getInstance();
    private static final String TAG = MraidFullscreenOverlay.class
            .getSimpleName();

    public MraidFullscreenOverlay(MraidView contentView) {
        super(contentView);
        // The view's context must be an Activity.
        Activity ctx = (Activity) contentView.getContext();

        contentView.setContentParent((ViewGroup) ctx.getWindow()
                .getDecorView());
    }

    @Override
    protected View addChildToLayout(ViewGroup parent, MraidView contentView) {
        View container = super.addChildToLayout(parent, contentView);
        // Without a close control, the creative cannot toggle the default close button; this case
        // is only logged.
        if (container instanceof ICloseControl) {
            CloseableContainer<?> closableContainer = (CloseableContainer<?>) container;
            closableContainer.setCloseClickListener(this);
            contentView.setCloseButtonControl(closableContainer);
        } else {
            LOG.logWarning(
                    TAG,
                    "Mraid interstitial view doesn't implement ICloseControl interface, so "
                            + "mraid creatives won't be able to hide/show defult close button if any.");
        }

        return container;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // After the base click handling, a new manager for the view's activity gets
        // setOrientation(true) before the view is closed.
        ScreenOrientationManager mgr = new ScreenOrientationManager((Activity) getChildView().getContext());
        mgr.setOrientation(true);
        getChildView().close();
    }

}
