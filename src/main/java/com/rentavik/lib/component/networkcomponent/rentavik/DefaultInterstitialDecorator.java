/*
 * Wraps ad content in a CloseableContainer that has a top-right close indicator and a close button
 * shown after a fixed delay. It can be used inside an activity or inside an overlay. Whichever
 * decorate variant ran decides what a close click does: it hides the overlay, or else finishes the
 * activity.
 */
package com.rentavik.lib.component.networkcomponent.rentavik;

import android.app.Activity;
import android.view.View;

import com.rentavik.lib.component.networkcomponent.rentavik.html.CloseableContainer;

/**
 * @see CloseableContainer
 */
public class DefaultInterstitialDecorator implements View.OnClickListener, RentavikFullscreenActivity.IDecorator {

    private IOverlayContainer mOverlay;
    private Activity mActivity;
    /**
     * Passed to setShowCloseButtonDelay; the no-argument constructor uses 0.
     */
    private final long mCloseButtonDelay;

    public DefaultInterstitialDecorator() {
        this(0L);
    }

    public DefaultInterstitialDecorator(long closeButtonDelay) {
        mCloseButtonDelay = closeButtonDelay;
    }

    private View createContainer(View content, Activity activity) {
        CloseableContainer container = createContainer(activity);
        container.setShowCloseIndicator(true, "top-right");
        container.putIntoContainer(content);
        container.setCloseClickListener(this);
        container.setShowCloseButtonDelay(mCloseButtonDelay);
        return container;
    }

    /**
     * Creates closeable container. Default implementation gives you usable container,
     * if you need your own customized container, override this method.
     */
    protected <Z extends View> CloseableContainer<Z> createContainer(Activity context) {
        return new CloseableContainer<Z>(context);
    }

    @Override
    public View decorate(View content, Activity owner) {
        mActivity = owner;
        return createContainer(content, owner);
    }

    @Override
    public View decorate(View view, IOverlayContainer container) {
        mOverlay = container;
        // Casts the view's context to Activity, so the content must have been created with an
        // Activity context.
        return createContainer(view, (Activity)view.getContext());
    }

    @Override
    public void onClick(View v) {
        // The overlay is checked first and cleared after hiding, so a later click falls through to
        // finishing the activity if decorate(View, Activity) also ran.
        if (mOverlay != null) {
            mOverlay.hideOverlayed();
            mOverlay = null;
        } else if (mActivity != null) {
            mActivity.finish();
        }
    }

}
