/*
 * Moves an MRAID web view out of its place in the layout into an overlay and back. showOverlayed
 * records the view's layout params, close control and index in its parent, swaps the view for a
 * black placeholder carrying a per-instance id, and then calls the superclass. hideOverlayed finds
 * that placeholder through the hosting Activity, puts the view back at the saved index with the
 * saved params, and restores the saved close control. The context must be an Activity.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.html.mraid;

import android.app.Activity;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import com.rentavik.lib.component.networkcomponent.IActivityLifeCycleAware;
import com.rentavik.lib.component.networkcomponent.rentavik.OverlayContainer;
import com.rentavik.lib.component.networkcomponent.rentavik.html.CloseableContainer;
import com.rentavik.lib.component.networkcomponent.rentavik.html.ICloseControl;

class MraidOverlay<T extends MraidView & IActivityLifeCycleAware> extends OverlayContainer<T>
        implements View.OnClickListener {

    /**
     * Index of the ad view in its original parent. It stays -1 until showOverlayed finds the view,
     * and addView treats -1 as appending at the end.
     */
    int mChildIndex = -1;

    /**
     * Shared by all instances and pre-incremented once per instance, so the first overlay gets id
     * 14004 and the next one gets 14005.
     */
    private static int sGlobalMockViewIdCounter = 14003;

    private ViewGroup.LayoutParams mLayoutParams;

    private ICloseControl mOriginalCloseButtonControl;

    private int mLocalMockViewId = ++sGlobalMockViewIdCounter;

    MraidOverlay(final T expandedView, final ViewGroup contentView) {
        super(contentView, expandedView);
    }

    /**
     * Fills the vacated slot with the same params and index, so the view's siblings keep their
     * positions while the ad is away.
     */
    private void placeStubView(final ViewGroup parent) {
        final FrameLayout stub = new FrameLayout(getContext());
        stub.setId(mLocalMockViewId);
        stub.setBackgroundColor(Color.BLACK);
        stub.setLayoutParams(mLayoutParams);
        parent.addView(stub, mChildIndex);
    }

    @Override
    protected CloseableContainer<?> addChildToLayout(final ViewGroup overlayedLayout,
                                                     final T childView) {
        final CloseableContainer<MraidView> container =
                new CloseableContainer<MraidView>(getContext());
        container.putIntoContainer(childView);
        container.setCloseClickListener(this);
        container.setShowCloseIndicator(false);
        // Routes the ad's close-button requests to this container until hideOverlayed puts back
        // the previous control.
        childView.setCloseButtonControl(container);
        childView.requestFocus(View.FOCUS_DOWN);
        overlayedLayout.addView(container);
        return container;
    }

    @Override
    protected ViewGroup createContainerLayout() {
        // Consumes every touch so that none reaches the views under the overlay. The background is
        // white at alpha 200 of 255.
        FrameLayout layout = new FrameLayout(getContext()) {
            @Override
            public boolean onTouchEvent(final MotionEvent event) {
                // prevents to scroll below webView
                return true;
            }
        };
        layout.setBackgroundColor(Color.argb(200, 255, 255, 255));
        return layout;
    }

    @Override
    public void hideOverlayed() {
        if (isShowing()) {
            super.hideOverlayed();

            // The view is detached from the overlay first, because a view can have only one parent
            // when it is added again.
            final MraidView childView = getChildView();
            final ViewGroup parent = (ViewGroup) childView.getParent();
            if (null != parent) {
                parent.removeView(childView);
            }

            final Activity activity = (Activity) getContext();
            final View stub = activity.findViewById(mLocalMockViewId);

            // If no placeholder is found, for example because the view had no parent when it was
            // shown, the view stays detached.
            if (null != stub) {
                final ViewGroup stubParent = (ViewGroup) stub.getParent();
                stubParent.removeView(stub);

                stubParent.addView(childView, mChildIndex, mLayoutParams);

                if (stubParent instanceof ViewFlipper) {
                    ((ViewFlipper) stubParent).setDisplayedChild(mChildIndex);
                }
            }

            if (mOriginalCloseButtonControl != null) {
                childView.setCloseButtonControl(mOriginalCloseButtonControl);
            }
        }
    }

    @Override
    public void onClick(final View v) {
        // Close clicks from the container go through the view's MRAID close call.
        getChildView().close();
    }

    @Override
    public void showOverlayed() {
        if (!isShowing()) {
            final MraidView childView = getChildView();
            mLayoutParams = childView.getLayoutParams();
            mOriginalCloseButtonControl = childView.getCloseButtonControl();
            ViewGroup parent = (ViewGroup) childView.getParent();
            if (null != parent) {
                final int count = parent.getChildCount();
                // Finds the view by identity. If the view is not found, mChildIndex keeps its
                // previous value.
                for (int i = 0; i < count; i++) {
                    final View view = parent.getChildAt(i);
                    if (view == childView) {
                        mChildIndex = i;
                        break;
                    }
                }

                parent.removeView(childView);
                // keep a placeholder at the child's former position
                placeStubView(parent);
            }

            super.showOverlayed();
        }
    }
}
