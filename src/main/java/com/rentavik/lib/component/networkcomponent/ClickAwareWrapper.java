/*
 * Wraps an ad view so that a finished touch, or a release of the D-pad center key, is reported to
 * the listener as one click. Further clicks are then ignored for a two-second window. Each
 * reported click sets a shared volatile flag, and a background thread clears it after sleeping, so
 * touches and key clicks share one debounce window. Events are only observed and are still passed
 * on to the child views.
 */
package com.rentavik.lib.component.networkcomponent;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.rentavik.lib.component.IRentavikAdaptorListener;
import com.rentavik.lib.util.LoggerExt;
import com.rentavik.lib.util.Utils;

/**
 * Monitors clicks on the underlying component and reports them to the adaptor listener
 */
public class ClickAwareWrapper extends FocusAwareLayout {

	/** wait period in millis <i>between</i> clicks */
	static final int WAIT_BETWEEN_CLICKS = 2 * 1000;
	static final LoggerExt LOG = LoggerExt.getInstance();
	private final IRentavikAdaptorListener mAdaptorListener;
	/**
	 * Written by the UI thread and by the delay thread, which is why it is volatile; while it is
	 * true, clicks are not reported.
	 */
	volatile boolean mIsTouchDisabled;
	final String mViewId;
	private final String mNetworkName;
	/**
	 * Passed to adWasClicked with each click; stays false until setInterstitial is called.
	 */
	private boolean mIsInterstitial;

	/**
	 * @param context
	 * @param adaptorsListener
	 * @param viewId for logging only
	 * @param networkName
	 */
	public ClickAwareWrapper(Context context
		, IRentavikAdaptorListener adaptorsListener, String viewId
		, String networkName)
	{
		super(context);
		this.mAdaptorListener = adaptorsListener;
		this.mViewId = viewId;
		this.mNetworkName = networkName;
	}

	/**
	 * Starts a thread , sleeps for {@link #WAIT_BETWEEN_CLICKS} then enables
	 * touch again
	 */
	private void enableAfterDelay() {
		// Each reported click starts its own thread. The flag is cleared even when the sleep is
		// interrupted, so an interruption ends the window early.
		Thread clickAwaitingThread = new Thread(new Runnable() {

			@Override
			public void run() {
				Utils.lowerCurrentThreadPriority();
				try {
					LOG.logInfo(ClickAwareWrapper.this.mViewId
						, "Banner is not clickable for {0}ms...", WAIT_BETWEEN_CLICKS);
					Thread.sleep(WAIT_BETWEEN_CLICKS);
					LOG.logInfo(ClickAwareWrapper.this.mViewId, "Banner is clickable again");
				} catch (InterruptedException e) {
					LOG.logWarning("Click watch thread", e.getMessage());
				}
				ClickAwareWrapper.this.mIsTouchDisabled = false;
			}
		});
		clickAwaitingThread.start();
	}

	/**
	 * Only these four actions are logged; moves and any other actions produce no output.
	 */
	private static void logEvent(MotionEvent event) {
		int action = event.getAction();
		switch (action) {
			case MotionEvent.ACTION_DOWN:
				LOG.logDebug("EVENT TYPE", "DOWN");
				break;
			case MotionEvent.ACTION_UP:
				LOG.logDebug("EVENT TYPE", "UP");
				break;
			case MotionEvent.ACTION_CANCEL:
				LOG.logDebug("EVENT TYPE", "CANCEL");
				break;
			case MotionEvent.ACTION_OUTSIDE:
				LOG.logDebug("EVENT TYPE", "OUTSIDE");
				break;
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Releasing the D-pad center key counts as a click and gets the same debounce as a touch.
		if ((KeyEvent.ACTION_UP == event.getAction()) && event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER
			&& !this.mIsTouchDisabled
			&& this.mAdaptorListener != null) {
			LOG.logDebug(this.mViewId, "onClick {0}.", this.mNetworkName);
			this.mAdaptorListener.adWasClicked(this.mNetworkName, this.mIsInterstitial);
			this.mIsTouchDisabled = true;
			enableAfterDelay();
		}
		// The key event always continues to the parent class, whether or not it was counted as a
		// click.
		return super.dispatchKeyEvent(event);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		logEvent(event);
		if (!this.mIsTouchDisabled) {
			// Only the lifting of the pointer counts, so each gesture is reported at most once
			// rather than on both DOWN and UP.
			if (event.getAction() == MotionEvent.ACTION_UP &&
				this.mAdaptorListener != null) {
				this.mAdaptorListener.adWasClicked(this.mNetworkName, this.mIsInterstitial);
				this.mIsTouchDisabled = true;
				enableAfterDelay();
			}
		}
		// Returning false never takes the gesture from the children, so the ad view still handles
		// the tap itself.
		return false;
	}

	public void setInterstitial(boolean isInterstitial) {
		this.mIsInterstitial = isInterstitial;
	}
}
