/*
 * FrameLayout that hosts an ad's content view plus an optional debug view and ties the adaptor's
 * view session to window attachment: attach starts a session and detach ends it. Every key,
 * trackball and touch handler calls the FrameLayout implementation inside try/catch; an exception
 * is logged and the event is reported as consumed (true) instead of propagating. With debug
 * gesture mode on, touches go first to a DebugGestureDetector. showDebugView and showAdView swap
 * visibility between the topmost child and the debug view, with optional slide animations.
 */
package com.rentavik.lib.component.networkcomponent;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.rentavik.lib.component.IRentavikAdaptor;
import com.rentavik.lib.util.LoggerExt;

/**
 * Layout which managing Ad view or debug screen on top of all
 *
 */
public class HierarchyAwareLayout extends FrameLayout {

	private static final String TAG = HierarchyAwareLayout.class.getSimpleName();
	private static final LoggerExt LOG = LoggerExt.getInstance();
	private final IRentavikAdaptor mAdaptor;
	/**
	 * Created only by setIsDebugGestureOn(true); the touch handlers use it only when
	 * mIsDebugGestureOn is set.
	 */
	private DebugGestureDetector mGestureDetector;
	private boolean mIsDebugGestureOn;
	private View mView;
	private View mDebugView;
	/**
	 * Captured by showDebugView; showAdView does nothing until showDebugView has run at least
	 * once.
	 */
	private View mAdView;
	private Animation mInAnimation;
	private Animation mOutAnimation;
	private boolean mShowSwipeAnimation = true;

	/**
	 *
	 * @param context
	 * @param view  content view
	 * @param adaptor calls to {@link IRentavikAdaptor#startViewSession()} and
	 * 	{@link IRentavikAdaptor#endViewSession()} will be delegated to this.
	 */
	public HierarchyAwareLayout(Context context, View view, IRentavikAdaptor adaptor)
	{
		super(context);
		this.mAdaptor = adaptor;
		this.mView = view;
		this.addView(view);
	}

	/**
	 * Listener and detector refer to each other, so the detector is handed to the listener after
	 * construction. Each call with true builds a fresh pair.
	 */
	private void initDebugGesture() {
		DebugGestureListener debugGestureListener = new DebugGestureListener(this);
		this.mGestureDetector = new DebugGestureDetector(getContext(), debugGestureListener);
		debugGestureListener.setGestureDetector(this.mGestureDetector);
	}

	public void addDebugView(View view) {
		this.mDebugView = view;
		// Index 0 puts the debug view first in FrameLayout drawing order, beneath the content
		// view.
		this.addView(view, 0);
	}

	@Override
	protected android.widget.FrameLayout.LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(LayoutParams.WRAP_CONTENT,
			LayoutParams.WRAP_CONTENT, Gravity.CENTER);
	}

	public Animation getInAnimation() {
		if (this.mInAnimation == null) {
			// Built lazily on first use and reused; true makes it slide in from the left.
			this.mInAnimation = AnimationUtils.makeInAnimation(getContext(), true);
		}
		return this.mInAnimation;
	}

	public Animation getOutAnimation() {
		if (this.mOutAnimation == null) {
			// Built lazily and reused; true makes it slide out toward the right.
			this.mOutAnimation = AnimationUtils.makeOutAnimation(getContext(), true);
		}
		return this.mOutAnimation;
	}

	/**
	 * Working only for debug view
	 * @return <code>true</code> if should use animation to switch views
	 * 	on gesture
	 */
	public boolean isShowSwipeAnimation() {
		return this.mShowSwipeAnimation;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// One session per attach/detach pair; re-attaching the layout starts a new session.
		this.mAdaptor.startViewSession();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		this.mAdaptor.endViewSession();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		boolean result;
		try {
			if (!this.mIsDebugGestureOn) {
				result = super.onInterceptTouchEvent(ev);
			} else {
				// super still runs in debug mode, but only the detector's answer decides
				// interception.
				super.onInterceptTouchEvent(ev);
				result = this.mGestureDetector.onInterceptTouch(ev);
			}
		} catch (Exception e) {
			LOG.logWarning(TAG, Log.getStackTraceString(e));
			// A failure while intercepting returns true, which claims the event so children do not
			// receive a half-handled gesture.
			result = true;
		}
		return result;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean retValue;
		try {
			retValue = super.onKeyDown(keyCode, event);
		} catch (Exception e) {
			LOG.logWarning(TAG, Log.getStackTraceString(e));
			retValue = true;
		}
		return retValue;
	}

	@Override
	public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
		boolean retValue;
		try {
			retValue = super.onKeyMultiple(keyCode, repeatCount, event);
		} catch (Exception e) {
			LOG.logWarning(TAG, Log.getStackTraceString(e));
			retValue = true;
		}
		return retValue;
	}

	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		boolean retValue;
		try {
			retValue = super.onKeyPreIme(keyCode, event);
		} catch (Exception e) {
			LOG.logWarning(TAG, Log.getStackTraceString(e));
			retValue = true;
		}
		return retValue;
	}

	@Override
	public boolean onKeyShortcut(int keyCode, KeyEvent event) {
		boolean retValue;
		try {
			retValue = super.onKeyShortcut(keyCode, event);
		} catch (Exception e) {
			LOG.logWarning(TAG, Log.getStackTraceString(e));
			retValue = true;
		}
		return retValue;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean result;
		try {
			result = super.onKeyUp(keyCode, event);
		} catch (Exception e) {
			LOG.logWarning(TAG, Log.getStackTraceString(e));
			result = true;
		}
		return result;
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
		int bottom) {
		LOG.logDebug(TAG, "Adding {2} view (w: {0}, h: {1}) to RentavikLayout"
			, right, bottom, this.mAdaptor);
		super.onLayout(changed, left, top, right, bottom);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean result;
		try {
			LOG.logDebug(TAG, "onTouchEvent {0}", event.getAction());
			if (!this.mIsDebugGestureOn) {
				result = super.onTouchEvent(event);
			} else {
				// The detector goes first; if it consumes the event, short-circuit evaluation
				// skips the FrameLayout handler.
				result = this.mGestureDetector.onTouchEvent(event)
					|| super.onTouchEvent(event);
			}
		} catch (Exception e) {
			LOG.logWarning(TAG, Log.getStackTraceString(e));
			result = true;
		}
		return result;
	}

	@Override
	public boolean onTrackballEvent(MotionEvent event) {
		boolean retValue;
		try {
			retValue = super.onTrackballEvent(event);
		} catch (Exception e) {
			LOG.logWarning(TAG, Log.getStackTraceString(e));
			retValue = true;
		}
		return retValue;
	}

	public void setIsDebugGestureOn(boolean v) {
		this.mIsDebugGestureOn = v;
		if (this.mIsDebugGestureOn) {
			initDebugGesture();
		}
	}

	public void setShowSwipeAnimation(boolean p) {
		this.mShowSwipeAnimation = p;
	}

	@Override
	public void setTag(Object tag) {
		super.setTag(tag);
		// Copies the tag onto the content view so either view yields the same tag.
		this.mView.setTag(tag);
	}

	public void showAdView() {
		// Needs both views; without a debug view, or before showDebugView, visibility is left
		// untouched.
		if ((this.mAdView != null) && (this.mDebugView != null)) {
			if (this.mShowSwipeAnimation) {
				this.mDebugView.startAnimation(getOutAnimation());
				this.mAdView.startAnimation(getInAnimation());
			}
			this.mAdView.setVisibility(View.VISIBLE);
			this.mDebugView.setVisibility(View.GONE);
		}
	}

	public void showDebugView() {
		int count = getChildCount();
		if (this.mDebugView != null) {
			// hide main view
			this.mAdView = getChildAt(count - 1);
			if (this.mShowSwipeAnimation) {
				this.mAdView.startAnimation(getOutAnimation());
				this.mDebugView.startAnimation(getInAnimation());
			}
			this.mAdView.setVisibility(View.GONE);
			this.mDebugView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public String toString() {
		// Shows the debug view's description when one has been added.
		return (this.mDebugView != null)
			? this.mDebugView.toString()
			: super.toString();
	}
}
