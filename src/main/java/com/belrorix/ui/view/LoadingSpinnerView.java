/*
 * Shows a LoadingSpinnerDrawable as the view's background and starts or stops it whenever the view
 * is attached, detached, laid out or changes visibility. The drawable's running flag records
 * whether it has been started, so run() is called once per start and unscheduleSelf only while it
 * runs.
 */
package com.belrorix.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.belrorix.ui.loadingspinner.R;

import unnamed.LoadingSpinnerDrawable;

public class LoadingSpinnerView extends View {
    public LoadingSpinnerDrawable spinner;

    public LoadingSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the same loading_spinner_color attribute as PausableLoadingSpinnerView and falls
        // back to the light_charcoal color resource when the layout sets none.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PausableLoadingSpinnerView);
        this.spinner = new LoadingSpinnerDrawable(context);
        this.setBackground(this.spinner);
        this.spinner.paint.setColor(typedArray.getColor(R.styleable.PausableLoadingSpinnerView_loading_spinner_color, ContextCompat.getColor(context, com.belrorix.R.color.light_charcoal)));
        typedArray.recycle();
    }

    // Runs the spinner only while the view is shown and attached to a window.
    private void updateAnimationState() {
        if(this.spinner != null) {
            if(this.isShown() && this.isAttachedToWindow()) {
                if(!this.spinner.running) {
                    this.spinner.running = true;
                    // The flag is set before run() so later checks see the spinner as started and
                    // do not start it a second time.
                    this.spinner.run();
                }
                return;
            }

            if(this.spinner.running) {
                this.spinner.running = false;
                // Clearing the flag lets the next shown-and-attached check start the drawable
                // again after its scheduled callbacks are removed.
                this.spinner.unscheduleSelf(this.spinner);
            }
        }
    }

    @Override  // android.view.View
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.updateAnimationState();
    }

    @Override  // android.view.View
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The view still reports itself as attached here, so the spinner is stopped directly.
        if(this.spinner != null && this.spinner.running) {
            this.spinner.running = false;
            this.spinner.unscheduleSelf(this.spinner);
        }
    }

    @Override  // android.view.View
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Layout rechecks the state too, so a spinner that became shown after attaching is started
        // here.
        this.updateAnimationState();
    }

    @Override  // android.view.View
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The drawable fills the whole view, from 0,0 to the new width and height.
        this.spinner.setBounds(0, 0, w, h);
    }

    @Override  // android.view.View
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        this.updateAnimationState();
    }
}
