/*
 * Places and animates a tooltip next to an anchor view, working in the coordinate frame of the
 * tooltip's parent. attachTo sets the anchor and positions at once. show hooks the anchor's layout
 * and attach callbacks, so each layout pass runs updatePosition again. updatePosition picks the
 * side, shows the matching arrow, keeps the arrow and body inside the parent, and moves the view
 * through accept. Detaching the anchor or calling dismiss cancels any fade, hides the view and
 * unhooks the layout listener.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;

public abstract class AnchoredTooltipView extends RelativeLayout implements View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener, Tooltip, FloatConsumer {
    /**
     * Non-null only while a fade-out runs; fadeOut uses it to block a second fade, and reset
     * clears it.
     */
    public AlphaAnimation fadeAnimation;
    public ArrowAlignment alignment;
    public int arrowOffset;
    public int arrowShift;
    public int arrowWidth;
    public View aboveArrowView;
    public View belowArrowView;
    /**
     * Length in milliseconds of the fadeOut alpha animation; show uses its own fixed length.
     */
    public long animDuration = 200;
    /**
     * True when the tooltip sits above the anchor; reset restores true, and automatic placement
     * starts from the current side.
     */
    public boolean isAbove = true;
    /**
     * Multiplies the anchor's scaled width and height when its right and bottom edges are found.
     */
    public float scale = 1.0f;
    /**
     * Shifts the anchor's left edge, mirrored in right-to-left layouts.
     */
    public int offsetX = 0;
    public int offsetY = 0;
    /**
     * Added to the parent width to widen the area in which the arrow and body are kept.
     */
    public int extraWidth = 0;
    public PublishSubject3<Boolean> listeners = new PublishSubject3<>();
    /**
     * Smallest left position allowed for the arrow, and the gap kept from the right edge.
     */
    public int minMargin = 0;
    /**
     * Smallest left position allowed for the tooltip body.
     */
    public int edgeMin = 0;
    public View anchor = null;
    public boolean anchorPadded = false;
    public CarouselEventType placement;

    public AnchoredTooltipView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /**
     * Returns the view to its hidden state and unhooks the layout listener from the anchor,
     * keeping the anchor reference. The liveness check is needed because a ViewTreeObserver that
     * is no longer alive throws on removal.
     */
    private void reset() {
        View view;
        setVisibility(8);
        setAlpha(0.0f);
        this.isAbove = true;
        this.fadeAnimation = null;
        if (this.anchor != null && (view = this.anchor) != null) {
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnGlobalLayoutListener(this);
            }
        }
    }

    /**
     * Works from the on-screen positions of the parent and the anchor, turned into offsets inside
     * the parent. It returns early until the parent is a View and the anchor has a nonzero size,
     * so a call made before layout does nothing and a later layout pass retries. placement and
     * alignment are used without checks and must be set first.
     */
    public void updatePosition() {
        if (getParent() instanceof View) {
            if (this.anchor == null || getParent() == null || this.anchor.getWidth() == 0 || this.anchor.getHeight() == 0) {
                return;
            }
            View view = (View) getParent();
            int[] iArr = new int[2];
            view.getLocationOnScreen(iArr);
            int i = 0;
            Rect rect = new Rect(iArr[0], iArr[1], iArr[0] + view.getWidth(), iArr[1] + view.getHeight());
            LensesUtils.requireNonNullQuiet((Object) this.anchor);
            View view2 = this.anchor;
            // offsetY is added here and also to the anchor top, so with unit scales the bottom
            // edge ends up 2 × offsetY lower.
            int height = view2.getHeight() + this.offsetY;
            int[] iArr2 = new int[2];
            int width = rect.width() + this.extraWidth;
            view2.getLocationOnScreen(iArr2);
            int i4 = iArr2[0] - rect.left;
            // Layout direction 1 is right-to-left, where offsetX moves the anchor edge the other
            // way.
            if (getLayoutDirection() != 1) {
                i = this.offsetX;
            } else {
                i = -this.offsetX;
            }
            int i5 = i + i4;
            int i6 = (iArr2[1] - rect.top) + this.offsetY;
            int round = Math.round(view2.getScaleX() * view2.getWidth() * this.scale) + i5;
            int round2 = Math.round(view2.getScaleY() * height * this.scale) + i6;
            int width2 = getWidth();
            int height2 = getHeight();
            if (this.anchorPadded) {
                i5 += view2.getPaddingLeft();
                round -= view2.getPaddingRight();
                i6 += view2.getPaddingTop();
                round2 -= view2.getPaddingBottom();
            }
            // Largest top that keeps the whole tooltip inside the parent.
            int height3 = rect.height() - height2;
            int i7 = this.edgeMin;
            // Largest left for the body; i10 is the largest arrow left, which keeps minMargin
            // clear of the right edge.
            int i8 = width - width2;
            int i9 = this.minMargin;
            int i10 = (width - this.arrowWidth) - i9;
            // Decide whether the tooltip is shown above or below the anchor
            int ordinal = this.placement.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        // Room above is the anchor top minus the tooltip height; zero or more
                        // means the tooltip fits above.
                        int i11 = ((i6 + 0) - height2) - 0;
                        // Room below is the largest allowed top minus the anchor bottom.
                        int i12 = (height3 - round2) - 0;
                        boolean z = i11 >= 0;
                        boolean z2 = i12 >= 0;
                        if (!z && !z2) {
                            this.isAbove = i11 >= i12;
                        }
                        // The current side is kept while it fits: above stays above only if there
                        // is room above, and below moves above only if there is no room below.
                        this.isAbove = this.isAbove ? z : !z2;
                    }
                } else {
                    this.isAbove = true;
                }
            } else {
                this.isAbove = false;
            }
            // 8 is GONE and 0 is VISIBLE, so exactly one of the two arrows shows.
            this.belowArrowView.setVisibility(this.isAbove ? 8 : 0);
            this.aboveArrowView.setVisibility(this.isAbove ? 0 : 8);
            int center = (i5 + round) / 2;
            // Anchor edge the tooltip touches: the top when above, the bottom when below.
            int i13 = this.isAbove ? i6 : round2;
            View view3 = this.isAbove ? this.aboveArrowView : this.belowArrowView;
            // The arrow is centred on the anchor and then limited to [minMargin, i10]. The body is
            // centred on the arrow and then limited to [edgeMin, i8]. Example: parent 1000 wide,
            // tooltip 400, arrow 20, minMargin 10, anchor centre 940. The arrow left is min(930,
            // 970) = 930. The body left is min(740, 600) = 600. The margin is 330, so the arrow
            // still points at 940.
            int max = Math.max(i9, Math.min(center - this.arrowWidth / 2, i10));
            int max2 = Math.max(i7, Math.min((this.arrowWidth / 2 + max) - width2 / 2, i8));
            // Arrow position measured inside the body, plus arrowOffset.
            int margin = (max + this.arrowOffset) - max2;
            float f = max2;
            // The alignment decides the arrow margin and the horizontal position
            int ordinal2 = this.alignment.ordinal();
            // Ordinal 0 fixes the arrow at arrowShift and moves the body so the arrow meets the
            // centre, ignoring the edge limits. Ordinal 2 sets the margin to twice the clamped
            // margin minus arrowShift and moves the body to match. Any other ordinal keeps the
            // clamped values.
            if (ordinal2 != 0) {
                if (ordinal2 == 2) {
                    margin = (margin * 2) - this.arrowShift;
                    f = (center - margin) - (this.arrowWidth / 2.0f);
                }
            } else {
                margin = this.arrowShift;
                f = (center - (this.arrowWidth / 2.0f)) - margin;
            }
            // The pivot is at the arrow's centre and on the edge that touches the anchor, so the
            // scale-in from show grows out of the arrow.
            setPivotX((this.arrowWidth / 2.0f) + margin);
            setPivotY(this.isAbove ? height2 : 0.0f);
            // When above, the body is raised by its own height so that its bottom meets the anchor
            // top.
            accept(f, i13 + (this.isAbove ? -height2 : 0));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view3.getLayoutParams();
            // The params are written only when the margin changes, because setLayoutParams
            // requests a layout, which fires onGlobalLayout and runs this method again.
            if (layoutParams.getMarginStart() != margin) {
                layoutParams.setMarginStart(margin);
                view3.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Does nothing without an anchor. No position is computed here; the position comes from
     * attachTo or from the layout callbacks registered here.
     */
    public final void show() {
        if (this.anchor == null) {
            return;
        }
        this.anchor.addOnAttachStateChangeListener(this);
        this.anchor.getViewTreeObserver().addOnGlobalLayoutListener(this);
        setScaleX(0.0f);
        setScaleY(0.0f);
        ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(this, PropertyValuesHolder.ofFloat(SCALE_X, 0.0f, 1.0f), PropertyValuesHolder.ofFloat(SCALE_Y, 0.0f, 1.0f));
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this, "alpha", 0.0f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        ofPropertyValuesHolder.setInterpolator(new TooltipInterpolator());
        animatorSet.playTogether(ofPropertyValuesHolder, ofFloat);
        // Fixed at 300 ms, separate from animDuration.
        animatorSet.setDuration(300L);
        setVisibility(0);
        animatorSet.start();
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnGlobalLayoutListener(this);
        }
        dismiss();
    }

    /**
     * Lets code outside the class run the private reset.
     */
    public static void resetView(AnchoredTooltipView view) {
        view.reset();
    }

    @Override // unnamed.FloatConsumer
    public void accept(float f, float f2) {
        setX(f);
        setY(f2);
    }

    /**
     * Marks the anchor as padded, so its padding is trimmed from its bounds, then positions right
     * away if the anchor already has a size.
     */
    public final void attachTo(View view) {
        anchor = view;
        anchorPadded = true;
        updatePosition();
    }

    public final void setPlacement(CarouselEventType placement) {
        this.placement = placement;
    }

    /**
     * Restores the 200 ms default that fadeOut uses.
     */
    public final void resetAnimationDuration() {
        LensesUtils.requireArgument(true);
        LensesUtils.requireArgument(true);
        animDuration = 200L;
    }

    public final void setOffsetX(int i) {
        offsetX = i;
    }

    public final void setArrowOffset(int i) {
        arrowOffset = i;
    }

    /**
     * Ignored while a fade is running, so repeated calls start only one animation.
     */
    public final void fadeOut() {
        if (fadeAnimation != null) {
            return;
        }
        fadeAnimation = new AlphaAnimation(1.0f, 0.0f);
        fadeAnimation.setDuration(animDuration);
        fadeAnimation.setAnimationListener(new FadeOutListener(this));
        startAnimation(fadeAnimation);
    }

    /**
     * Works with or without a running fade; reset then hides the view and clears the guard so
     * fadeOut can run again.
     */
    public final void dismiss() {
        if (fadeAnimation != null) {
            fadeAnimation.cancel();
        }
        reset();
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        updatePosition();
    }
}
