/*
 * Shows an MRAID view in a sized and positioned box inside the Activity's content view to handle a
 * resize. It reuses MraidOverlay's swap-out and restore steps but uses a plain FrameLayout as the
 * container. The size, close-area gravity and offsets come from ResizeProperties. These must be
 * set through setResizeProperties before the container is built, because configureContainer reads
 * them without a null check. Offsets are measured from the view's window location, which is
 * recorded at construction and read again by reConfigureCreatedContainer.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.html.mraid;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rentavik.lib.component.networkcomponent.IActivityLifeCycleAware;
import com.rentavik.lib.component.networkcomponent.rentavik.html.CloseableContainer;
import com.rentavik.lib.util.Utils;

class MraidResizedView<T extends MraidView & IActivityLifeCycleAware>
        extends MraidOverlay<T> {

    /**
     * Holds the view's window location as x and y, despite the field name.
     */
    private final int[] mLocationOnScreen;

    private ResizeProperties mResizeProperties;

    /**
     * @param mraidView - Object of {@link MraidView}
     * @param rootView - The root view the resized ad is placed into
     */
    MraidResizedView(T mraidView, ViewGroup rootView) {
        super(mraidView, rootView);
        setApplyInOutAnimation(false);
        mLocationOnScreen = new int[2];
        // The location is taken at construction, before showOverlayed moves the view.
        mraidView.getLocationInWindow(mLocationOnScreen);
        setRemoveOverlayedChildren(false);
    }

    /**
     * @param mraidView Object of {@link MraidView}
     */
    MraidResizedView(T mraidView) {
        // Uses the hosting Activity's content view as the root, so the view's context must be an
        // Activity.
        this(mraidView, (ViewGroup) ((Activity) mraidView.getContext())
                .findViewById(android.R.id.content));
    }

    private void configureContainer(CloseableContainer<?> container) {
        container.setCloseAreaGravity(mResizeProperties.getCustomClosePosition());
        container.setLayoutParams(createChildViewLayoutParams());
    }

    /**
     * Width and height are passed through Utils.scale. The box is anchored top-left, so the
     * margins alone set its position.
     */
    private FrameLayout.LayoutParams createChildViewLayoutParams() {
        int width = mResizeProperties.getWidth();
        int height = mResizeProperties.getHeight();
        FrameLayout.LayoutParams childViewParams = new FrameLayout.LayoutParams(
                (int) Utils.scale(width), (int) Utils.scale(height), Gravity.TOP | Gravity.LEFT);

        Integer x = mResizeProperties.getOffsetX();
        Integer y = mResizeProperties.getOffsetY();

        int[] parentLocation = new int[2];
        MraidView mraid = getChildView();
        ViewGroup viewGroup = mraid.getContentParent();

        viewGroup.getLocationInWindow(parentLocation);

        // A margin is the recorded view position in content-parent coordinates plus the scaled
        // offset. For example, with the view at window x 100, the parent at x 0 and a scaled
        // offset of 20, leftMargin is 120. A null offset leaves the margin at 0.
        if (x != null) {
            int value = (int) Utils.scale(x.intValue());
            childViewParams.leftMargin = mLocationOnScreen[0] - parentLocation[0] + value;
        }
        if (y != null) {
            int value = (int) Utils.scale(y.intValue());
            childViewParams.topMargin = mLocationOnScreen[1] - parentLocation[1] + value;
        }

        validateAllowOffscreen(childViewParams, mraid.getContentParent());

        return childViewParams;
    }

    /**
     * When offscreen placement is not allowed, each axis is pulled back inside the content parent.
     * For example, with parent width 1000, leftMargin 800 and width 300, the overflow is 100 and
     * leftMargin becomes 700. With leftMargin 50 and width 1200, the overflow of 250 is larger
     * than 50, so the margin becomes 0 and the width takes the fill-parent value.
     */
    private void validateAllowOffscreen(FrameLayout.LayoutParams params, ViewGroup contentParent) {
        if (!mResizeProperties.isAllowOffscreen()) {
            if (contentParent != null) {
                Integer parentWidth = contentParent.getWidth();
                Integer parentHeight = contentParent.getHeight();
                if (params.leftMargin >= 0) {
                    Integer offscreenWidth = parentWidth - (params.leftMargin + params.width);
                    if (offscreenWidth.intValue() < 0) {
                        if (Math.abs(offscreenWidth.intValue()) <= params.leftMargin) {
                            params.leftMargin -= Math.abs(offscreenWidth.intValue());
                        } else {
                            params.leftMargin = 0;
                            params.width = Utils.getFillparentValue();
                        }
                    }
                } else {
                    // A negative margin is reset to 0. The size falls back to fill-parent only
                    // when it is larger than the parent.
                    params.leftMargin = 0;
                    Integer subWidth = parentWidth - params.width;
                    if (subWidth.intValue() < 0) {
                        params.width = Utils.getFillparentValue();
                    }
                }
                if (params.topMargin >= 0) {
                    Integer offscreenHeight = parentHeight - (params.topMargin + params.height);
                    if (offscreenHeight.intValue() < 0) {
                        if (Math.abs(offscreenHeight.intValue()) <= params.topMargin) {
                            params.topMargin -= Math.abs(offscreenHeight.intValue());
                        } else {
                            params.topMargin = 0;
                            params.height = Utils.getFillparentValue();
                        }
                    }
                } else {
                    params.topMargin = 0;
                    Integer subHeight = parentHeight - params.height;
                    if (subHeight.intValue() < 0) {
                        params.height = Utils.getFillparentValue();
                    }
                }
            }
        }
    }

    @Override
    protected CloseableContainer<?> addChildToLayout(ViewGroup contentParent, T mraidView) {
        // Builds the superclass's CloseableContainer first, then sizes and positions it from the
        // resize properties.
        CloseableContainer<?> container = super.addChildToLayout(contentParent, mraidView);
        configureContainer(container);
        mraidView.requestFocus(View.FOCUS_DOWN);
        return container;
    }

    @Override
    protected ViewGroup createContainerLayout() {
        // Unlike MraidOverlay's layout, this one has no tinted background and does not consume
        // touches.
        return new FrameLayout(getContext());
    }

    @SuppressWarnings("unchecked")
    CloseableContainer<?> getCloseableContainer() {
        return (CloseableContainer<MraidView>) this.mCloseableContainer;
    }

    void reConfigureCreatedContainer(ResizeProperties rp) {
        setResizeProperties(rp);
        // The location is read again from where the view sits now, so the new offsets are measured
        // from its current position.
        getChildView().getLocationInWindow(mLocationOnScreen);
        configureContainer(getCloseableContainer());
    }

    void setResizeProperties(ResizeProperties resizeProperties) {
        this.mResizeProperties = resizeProperties;
    }
}
