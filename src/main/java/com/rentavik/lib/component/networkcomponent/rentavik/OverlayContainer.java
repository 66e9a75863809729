package com.rentavik.lib.component.networkcomponent.rentavik;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;

/**
 * Shows a view over the content of a parent view group (by default the activity's content view)
 * inside a full-size container layout, and takes it away again. Listeners hear when the overlay
 * opens and closes.
 *
 * @param <T> the overlaid view
 */
public abstract class OverlayContainer<T extends View> implements IOverlayContainer {

    /**
     * Hears the opening and closing of an overlay.
     */
    public interface IOverlayListener {

        void onShowOverlay();

        void onCloseOverlay();
    }

    private static final int ANIMATION_DURATION = 300;

    private final ViewGroup mParentView;

    private final T mChildView;

    private ViewGroup mContainerLayout;

    /** The view addChildToLayout put into the container layout while the overlay shows. */
    protected View mCloseableContainer;

    private IOverlayListener mOverlayListener;

    private boolean mShowing;

    private boolean mApplyInOutAnimation = true;

    private boolean mRemoveOverlayedChildren = true;

    protected OverlayContainer(final ViewGroup parentView, final T childView) {
        mParentView = parentView;
        mChildView = childView;
    }

    /** Adds the child to the container layout and returns the view that was added. */
    protected View addChildToLayout(final ViewGroup overlayedLayout, final T childView) {
        overlayedLayout.addView(childView);
        return childView;
    }

    /** Creates the full-size layout that holds the child while it is shown. */
    protected ViewGroup createContainerLayout() {
        return new FrameLayout(getContext());
    }

    public T getChildView() {
        return mChildView;
    }

    public Context getContext() {
        return mChildView.getContext();
    }

    public ViewGroup getParentView() {
        return mParentView;
    }

    public ViewGroup getContainerLayout() {
        return mContainerLayout;
    }

    public boolean isShowing() {
        return mShowing;
    }

    public void setOverlayListener(final IOverlayListener overlayListener) {
        mOverlayListener = overlayListener;
    }

    public void setApplyInOutAnimation(final boolean applyInOutAnimation) {
        mApplyInOutAnimation = applyInOutAnimation;
    }

    /** Whether hiding also takes the child out of the container layout. */
    public void setRemoveOverlayedChildren(final boolean removeOverlayedChildren) {
        mRemoveOverlayedChildren = removeOverlayedChildren;
    }

    public void showOverlayed() {
        if (!mShowing) {
            // A hide that kept the children leaves the child in the old container.
            final ViewGroup oldParent = (ViewGroup) mChildView.getParent();
            if (oldParent != null) {
                oldParent.removeView(mChildView);
            }
            mContainerLayout = createContainerLayout();
            mCloseableContainer = addChildToLayout(mContainerLayout, mChildView);
            mParentView.addView(mContainerLayout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (mApplyInOutAnimation) {
                final AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
                fadeIn.setDuration(ANIMATION_DURATION);
                mContainerLayout.startAnimation(fadeIn);
            }
            mShowing = true;
            if (mOverlayListener != null) {
                mOverlayListener.onShowOverlay();
            }
        }
    }

    @Override
    public void hideOverlayed() {
        if (mShowing) {
            mShowing = false;
            mParentView.removeView(mContainerLayout);
            if (mRemoveOverlayedChildren) {
                mContainerLayout.removeAllViews();
                final ViewGroup childParent = (ViewGroup) mChildView.getParent();
                if (childParent != null) {
                    childParent.removeView(mChildView);
                }
            }
            if (mOverlayListener != null) {
                mOverlayListener.onCloseOverlay();
            }
        }
    }
}
