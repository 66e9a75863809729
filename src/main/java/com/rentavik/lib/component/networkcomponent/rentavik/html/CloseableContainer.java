package com.rentavik.lib.component.networkcomponent.rentavik.html;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.rentavik.lib.util.LoggerExt;
import com.rentavik.lib.util.Utils;

/**
 * Simple view that has possibility to contain some view and show close indicator
 * that user can click to get some action (for example, close container)
 * @param <T> view to contain
 */
public class CloseableContainer<T extends View> extends FrameLayout implements OnClickListener,
    ICloseControl, Runnable {

    /** top-right corner string constant */
    public static final String TOP_RIGHT        = "top-right";
    /** top-left corner string constant */
    public static final String TOP_LEFT         = "top-left";
    /** bottom-right corner string constant */
    public static final String BOTTOM_RIGHT     = "bottom-right";
    /** bottom-left corner string constant */
    public static final String BOTTOM_LEFT      = "bottom-left";
    /** top-center corner string constant */
    public static final String TOP_CENTER       = "top-center";
    /** bottom-center corner string constant */
    public static final String BOTTOM_CENTER    = "bottom-center";
    /** center corner string constant */
    public static final String CENTER           = "center";

    /** Tag for container */
    private static final String TAG = CloseableContainer.class.getSimpleName();
    /** Logger to log data */
    private static final LoggerExt LOG = LoggerExt.getInstance();

    /** Size of closeable area corner */
    private static final int CLOSE_AREA_SIZE = 50;

    /** View that is contained in this container */
    private T mContainedView;

    /** Click listener for close button */
    private View.OnClickListener mCloseClickListener;

    /** The current handler for ui thread */
    private Handler mUiHandler;
    /** Time to allow close */
    private long mCloseAllowedAfter;
    /** The delay on show indicator */
    private long mShowCloseButtonDelay;

    private final ImageView mCloseArea;

    /**
     * Constructor
     * @param context the context param
     */
    public CloseableContainer(Context context) {
        super(context);

        mCloseArea = new ImageView(context);
        mCloseArea.setOnClickListener(this);
        // The indicator defaults to the top-right corner. It is added before any content, and
        // putIntoContainer moves it back on top.
        setShowCloseIndicator(true, TOP_RIGHT);
        addView(mCloseArea);
    }

    /**
     * Check that the close delay has passed after show of container
     * @return true if the current time is past the allowed close time,
     *         false otherwise
     */
    private boolean isBackKeyAllowed() {
        // mCloseAllowedAfter is 0 until the container is attached with a positive delay, so the
        // back key is allowed by default.
        return System.currentTimeMillis() > mCloseAllowedAfter;
    }

    @TargetApi(16)
    private void setCloseAreaBackground(Drawable image) {
        // setBackground exists only from API 16. Older releases use the deprecated setter.
        if (Build.VERSION.SDK_INT < 16) {
            mCloseArea.setBackgroundDrawable(image);
        } else {
            mCloseArea.setBackground(image);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (!isBackKeyAllowed()) {
                // Returning true consumes the back key while the close delay is still running.
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    protected ImageView getCloseArea() {
        return mCloseArea;
    }

    /**
     * @return the current close click listener
     */
    public OnClickListener getCloseClickListener() {
        return mCloseClickListener;
    }

    /**
     * Get view that is contained in this container
     * @return - content view
     */
    public T getContainedView() {
        return mContainedView;
    }

    public long getShowCloseButtonDelay() {
        return mShowCloseButtonDelay;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The timer starts on every attach. For example, a delay of 5000 ms makes close visible
        // and back usable 5 s after each attach. A zero delay never posts.
        if (mShowCloseButtonDelay > 0) {
            if (mUiHandler == null) {
                mUiHandler = new Handler();
            }
            mCloseAllowedAfter = System.currentTimeMillis() + mShowCloseButtonDelay;
            mUiHandler.postDelayed(this, mShowCloseButtonDelay);
        }
    }

    @Override
    public void onClick(View view) {
        if (mCloseClickListener == null) {
            LOG.logDebug(TAG, "Close action is not defined");
        } else {
            // The listener receives the contained view, not the close area that was tapped.
            mCloseClickListener.onClick(mContainedView);
        }
    }

    /**
     * Put contained view into a container
     * @param containedView view to contain
     */
    public void putIntoContainer(T containedView) {
        mContainedView = containedView;
        // The close area is removed and added again after the content. FrameLayout draws later
        // children on top, so the indicator stays above the contained view.
        removeView(mCloseArea);

        int fillBoth = Utils.getFillparentValue();

        LayoutParams params = new LayoutParams(fillBoth, fillBoth, Gravity.CENTER);
        addView(containedView, params);
        // add close area
        addView(mCloseArea);
    }

    @Override
    public void run() {
        mCloseArea.setVisibility(View.VISIBLE);
    }

    public void setCloseAreaGravity(String corner) {
        // 50 is given directly to LayoutParams, so the close area is 50 pixels square whatever the
        // screen density.
        FrameLayout.LayoutParams params = new LayoutParams(CLOSE_AREA_SIZE, CLOSE_AREA_SIZE);
        if (TOP_LEFT.equals(corner)) {
            params.gravity = Gravity.TOP | Gravity.LEFT;
        } else if (BOTTOM_LEFT.equals(corner)) {
            params.gravity = Gravity.BOTTOM | Gravity.LEFT;
        } else if (BOTTOM_RIGHT.equals(corner)) {
            params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        } else if (CENTER.equals(corner)) {
            params.gravity = Gravity.CENTER;
        } else if (BOTTOM_CENTER.equals(corner)) {
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        } else if (TOP_CENTER.equals(corner)) {
            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        } else {
            // An unknown or null corner falls back to top-right.
            params.gravity = Gravity.TOP | Gravity.RIGHT;
        }
        mCloseArea.setLayoutParams(params);
    }

    /**
     * @param closeClickListener the closeClickListener to set
     */
    public void setCloseClickListener(View.OnClickListener closeClickListener) {
        mCloseClickListener = closeClickListener;
    }

    public void setShowCloseButtonDelay(long showCloseButtonDelay) {
        // A zero or negative delay is ignored and keeps the earlier value. A positive delay hides
        // the area until run() shows it.
        if (showCloseButtonDelay > 0) {
            mShowCloseButtonDelay = showCloseButtonDelay;
            mCloseArea.setVisibility(View.GONE);
        }
    }

    public void setShowCloseIndicator(boolean showClose) {
        setShowCloseIndicator(showClose, TOP_RIGHT);
    }

    /**
     * Set visible or invisible close as per parameter specified
     * @param showClose parameter to set
     * @param corner corner to place the close indicator in
     */
    public void setShowCloseIndicator(boolean showClose, String corner) {
        if (showClose) {
            mCloseArea.setAdjustViewBounds(true);
            setCloseAreaBackground(Utils.getCloseImage(getContext()));
            setCloseAreaGravity(corner);
        } else {
            // Hiding removes only the image. The area stays in the layout and still receives
            // clicks.
            mCloseArea.setAdjustViewBounds(false);
            setCloseAreaBackground(null);
        }
    }

    @Override
    public void showClose(boolean show) {
        setShowCloseIndicator(show);
    }
}
