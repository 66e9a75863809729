package com.belrorix.lenses.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A tooltip: a text shown next to its anchor view. Set the text, the vertical position
 * (VERTICAL_ABOVE or VERTICAL_BELOW the anchor) and the anchor, then call build(); show() and
 * hide() fade it in and out.
 */
public class LensesTooltipView extends FrameLayout {
    public static final int VERTICAL_BELOW = 0;
    public static final int VERTICAL_ABOVE = 1;
    public static final int HORIZONTAL_LEFT = 0;
    public static final int HORIZONTAL_RIGHT = 1;

    /** VERTICAL_ABOVE or VERTICAL_BELOW the anchor. */
    public int verticalPosition;
    /** The view the tooltip points at. */
    public View anchorView;
    /** Whether the vertical position follows the anchor's top or bottom edge. */
    public boolean verticalAnchorAttributeResId;

    private final TextView textView;

    public LensesTooltipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.textView = new TextView(context);
        addView(this.textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Sets the text and its horizontal alignment, HORIZONTAL_LEFT or HORIZONTAL_RIGHT. */
    public final void setText(String text, int alignment) {
        this.textView.setText(text);
        LayoutParams params = (LayoutParams) this.textView.getLayoutParams();
        params.gravity = (params.gravity & Gravity.VERTICAL_GRAVITY_MASK)
                | (alignment == HORIZONTAL_RIGHT ? Gravity.END : Gravity.START);
        this.textView.setLayoutParams(params);
    }

    /** The two horizontal alignments of the text, as HORIZONTAL_LEFT and HORIZONTAL_RIGHT. */
    public enum Alignment { HORIZONTAL_LEFT, HORIZONTAL_RIGHT }

    public final void setText(String text, Alignment alignment) {
        setText(text, alignment == Alignment.HORIZONTAL_RIGHT ? HORIZONTAL_RIGHT : HORIZONTAL_LEFT);
    }

    /** The text's distance from the anchor's edge, in pixels. */
    public final void setOffset(int offset) {
        LayoutParams params = (LayoutParams) this.textView.getLayoutParams();
        params.topMargin = offset;
        params.bottomMargin = offset;
        this.textView.setLayoutParams(params);
    }

    /** Places the text as set before an anchor is given. */
    public final void initialize() {
        build();
    }

    public final void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
        build();
    }

    /** Places the text above or below the anchor, as set. */
    public final void build() {
        LayoutParams params = (LayoutParams) this.textView.getLayoutParams();
        params.gravity = (params.gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK)
                | (this.verticalPosition == VERTICAL_ABOVE ? Gravity.TOP : Gravity.BOTTOM);
        this.textView.setLayoutParams(params);
        if (this.anchorView != null) {
            setMinimumHeight(this.anchorView.getHeight());
        }
    }

    public final void show() {
        setVisibility(View.VISIBLE);
        setAlpha(0f);
        animate().alpha(1f).setDuration(200L).withEndAction(null).start();
    }

    public final void hide() {
        animate().alpha(0f).setDuration(200L).withEndAction(() -> setVisibility(View.GONE)).start();
    }
}
