/*
 * Shows an MraidView as an expanded overlay sized from ExpandAndOrientationProperties.
 * setExpandedProperties must be called before showOverlayed. showOverlayed applies the requested
 * orientation through a ScreenOrientationManager stored on the view and posts this Runnable 500 ms
 * later, and run then performs the real show unless the view was destroyed. When the child is
 * added, addChildToLayout sets the close indicator, close delay and size; the container blocks
 * touches and turns the back key into close. hideOverlayed restores the orientation and drops a
 * show still pending.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.html.mraid;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.rentavik.lib.component.networkcomponent.IActivityLifeCycleAware;
import com.rentavik.lib.component.networkcomponent.rentavik.OverlayContainer;
import com.rentavik.lib.component.networkcomponent.rentavik.html.CloseableContainer;
import com.rentavik.lib.util.LoggerExt;
import com.rentavik.lib.util.ScreenOrientationManager;
import com.rentavik.lib.util.Utils;

class MraidExpandedView<T extends MraidView & IActivityLifeCycleAware>
        extends MraidOverlay<T>
        implements Runnable {
    static final String    TAG                  = OverlayContainer.class.getSimpleName();
    static final LoggerExt LOG                  = LoggerExt.getInstance();

    private ExpandAndOrientationProperties mExpandedProperties;
    /**
     * Filled once in the constructor from the default display.
     */
    private DisplayMetrics                 mMetrics;
    private Handler                        mUiHandler;

    MraidExpandedView(ViewGroup parent, T contentView) {
        super(contentView, parent);
        setApplyInOutAnimation(false);
        mUiHandler = new Handler();
        mMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(mMetrics);
    }

    MraidExpandedView(T contentView) {
        // The view's context must be an Activity, and the overlay attaches to its
        // android.R.id.content frame.
        this((ViewGroup) ((Activity) contentView.getContext())
                .findViewById(android.R.id.content), contentView);
    }

    /**
     * Width and height are passed through Utils.scale, and each one is replaced by fill-parent on
     * its own when its scaled value exceeds the parent's measured size. Example: a width that fits
     * plus a height whose scaled value is taller than the parent give a fixed width with
     * fill-parent height. A null or non-positive value in either one makes both fill-parent.
     */
    private FrameLayout.LayoutParams createLayoutParams(Integer width,
            Integer height) {
        FrameLayout.LayoutParams params;
        if (isValidValue(width, height)) {
            int actualWidth = exceedsMaxWidth(width) ? Utils.getFillparentValue() : (int) Utils.scale(width.intValue());
            int actualHeight = exceedsMaxHeight(height) ? Utils.getFillparentValue() : (int) Utils.scale(height.intValue());
            params = new FrameLayout.LayoutParams(actualWidth, actualHeight);
        } else {
            params = new FrameLayout.LayoutParams(Utils.getFillparentValue(), Utils.getFillparentValue());
        }
        // Centering keeps a smaller creative in the middle of the overlay.
        params.gravity = Gravity.CENTER;
        return params;
    }

    private boolean exceedsMaxHeight(int height) {
        // Compares against the measured size, which stays zero until the parent has been measured.
        return (int) Utils.scale(height) > getParentView().getMeasuredHeight();
    }

    private boolean exceedsMaxWidth(int width) {
        return (int) Utils.scale(width) > getParentView().getMeasuredWidth();
    }

    private static boolean isValidValue(Integer width, Integer height) {
        return (height != null && width != null
                && height.intValue() > 0 && width.intValue() > 0);
    }

    @Override
    protected CloseableContainer<?> addChildToLayout(ViewGroup parent,
            T contentView) {
        CloseableContainer< ? > container = super.addChildToLayout(parent,
                contentView);
        // mExpandedProperties must already be set here; the built-in close indicator is hidden
        // when the creative uses its own close.
        container
                .setShowCloseIndicator(!mExpandedProperties
                        .getUseCustomClose());
        container.setShowCloseButtonDelay((contentView)
                .getCloseButtonShowDelay());
        contentView.setLayoutParams(createLayoutParams(mExpandedProperties.getWidth(),
                mExpandedProperties.getHeight()));
        // Focus is requested so the overlay's dispatchKeyEvent receives key presses such as back.
        container.requestFocus(View.FOCUS_DOWN);
        return container;
    }

    @Override
    protected ViewGroup createContainerLayout() {
        FrameLayout overlayLayout = new FrameLayout(getContext()) {

            @Override
            public boolean dispatchKeyEvent(KeyEvent event) {
                boolean handled;
                switch (event.getKeyCode()) {
                // Back closes the MraidView and is always reported as handled, whatever the base
                // dispatch returns.
                case KeyEvent.KEYCODE_BACK:
                    ((MraidView) getChildView()).close();
                    super.dispatchKeyEvent(event);
                    handled = true;
                    break;
                default:
                    handled = super.dispatchKeyEvent(event);
                }
                return handled;
            }

            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                super.onTouchEvent(ev);
                // Consuming every touch keeps taps on the translucent backdrop from reaching views
                // underneath.
                return true;
            }
        };
        // An alpha of 200 out of 255 gives a mostly opaque white backdrop.
        overlayLayout.setBackgroundColor(Color.argb(200, 255, 255, 255));
        return overlayLayout;
    }

    @Override
    public void hideOverlayed() {
        // Undoes the orientation set in showOverlayed and clears the manager from the view before
        // hiding.
        ScreenOrientationManager mgr = ((MraidView) getChildView())
                .getScreenOrientationMgr();
        if (mgr != null) {
            mgr.restoreDefaultOrientation();
            ((MraidView) getChildView()).setScreenOrientationMgr(null);
        }
        // Removes a delayed show, so hiding within 500 ms of showOverlayed does not let the
        // overlay appear afterwards.
        mUiHandler.removeCallbacks(this);
        super.hideOverlayed();
    }

    @Override
    public void run() {
        // Skips the show when the view was destroyed during the delay.
        if (!((MraidView) getChildView()).wasDestroyed()) {
            super.showOverlayed();
        }
    }

    void setExpandedProperties(
            ExpandAndOrientationProperties expandedProperties) {
        mExpandedProperties = expandedProperties;
    }

    @Override
    public void showOverlayed() {
        // Checked first because addChildToLayout reads these properties when the overlay is shown.
        Utils.checkNotNull(mExpandedProperties,
                "Expanded properties must not be null");

        Activity activity = (Activity) ((MraidView) getChildView()).getContext();
        ScreenOrientationManager mgr = new ScreenOrientationManager(activity);
        ((MraidView) getChildView()).setScreenOrientationMgr(mgr);
        mgr.setOrientation(mExpandedProperties.getForceOrientation(),
                mExpandedProperties.getAllowOrientationChange());
        // The real show runs 500 ms after the orientation request, through run.
        mUiHandler.postDelayed(this, 500);
    }
}
