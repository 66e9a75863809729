package com.rentavik.lib.component.networkcomponent.rentavik;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.rentavik.lib.component.networkcomponent.IActivityLifeCycleAware;
import com.rentavik.lib.component.networkcomponent.rentavik.html.CloseableContainer;
import com.rentavik.lib.util.LoggerExt;

/**
 * Shows an interstitial over the whole activity in a container with a close button. The close
 * button, a back key, a posted run() or the end of the show time hides it. Activity life cycle
 * calls are passed to the shown view.
 *
 * @param <T> the interstitial view
 */
public class FullscreenOverlayContainer<T extends View & IActivityLifeCycleAware> extends OverlayContainer<T>
        implements IActivityLifeCycleAware, View.OnClickListener, Runnable {

    protected static final LoggerExt LOG = LoggerExt.getInstance();

    protected static final String TAG = FullscreenOverlayContainer.class.getSimpleName();

    protected final Handler mHandler = new Handler(Looper.getMainLooper());

    private final String mNetworkName;

    private long mCloseButtonActivationTimeout;

    private Integer mInterstitialShowtime;

    private final Runnable mShowtimeEnd = new Runnable() {
        @Override
        public void run() {
            LOG.logInfo(TAG, "Show time of the {0} interstitial is over.", mNetworkName);
            hideOverlayed();
        }
    };

    public FullscreenOverlayContainer(final T childView, final String networkName) {
        super((ViewGroup) ((Activity) childView.getContext()).findViewById(android.R.id.content),
                childView);
        mNetworkName = networkName;
    }

    public String getNetworkName() {
        return mNetworkName;
    }

    /** Creates the container that shows the close button over the interstitial. */
    protected CloseableContainer<T> createCloseableContainer() {
        return new CloseableContainer<T>(getContext());
    }

    @Override
    protected View addChildToLayout(final ViewGroup layout, final T childView) {
        final CloseableContainer<T> container = createCloseableContainer();
        container.setShowCloseIndicator(true, CloseableContainer.TOP_RIGHT);
        container.putIntoContainer(childView);
        container.setCloseClickListener(this);
        container.setShowCloseButtonDelay(mCloseButtonActivationTimeout);
        layout.addView(container);
        container.requestFocus(View.FOCUS_DOWN);
        return container;
    }

    /** @param timeout milliseconds before the close button shows */
    public void setCloseButtonActivationTimeout(final int timeout) {
        mCloseButtonActivationTimeout = timeout;
    }

    /** @param showtime seconds the interstitial stays before it closes itself; null or 0 keeps it */
    public void setInterstitialShowtime(final Integer showtime) {
        mInterstitialShowtime = showtime;
    }

    @Override
    public void showOverlayed() {
        if (!isShowing()) {
            super.showOverlayed();
            if (mInterstitialShowtime != null && mInterstitialShowtime.intValue() > 0) {
                mHandler.postDelayed(mShowtimeEnd, mInterstitialShowtime.intValue() * 1000L);
            }
        }
    }

    @Override
    public void hideOverlayed() {
        mHandler.removeCallbacks(mShowtimeEnd);
        super.hideOverlayed();
    }

    @Override
    public void onClick(final View v) {
        hideOverlayed();
    }

    @Override
    public void run() {
        hideOverlayed();
    }

    @Override
    public void onPause(final Activity activity) {
        getChildView().onPause(activity);
    }

    @Override
    public void onResume(final Activity activity) {
        getChildView().onResume(activity);
    }

    @Override
    public void onDestroy(final Activity activity) {
        hideOverlayed();
        getChildView().onDestroy(activity);
    }

    @Override
    public boolean onKey(final Activity activity, final int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && isShowing()) {
            hideOverlayed();
            return true;
        }
        return getChildView().onKey(activity, keyCode, event);
    }
}
