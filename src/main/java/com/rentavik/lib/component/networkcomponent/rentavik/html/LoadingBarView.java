package com.rentavik.lib.component.networkcomponent.rentavik.html;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.rentavik.lib.util.Utils;

/**
 * Simple view, which have gray background and loading spinner. Occupies the
 * whole view. Touch events swallowed by view
 */
class LoadingBarView extends FrameLayout {

    LoadingBarView(Context context) {
        super(context);
        setBackgroundColor(Color.GRAY);
        createLoadingBar(context);
        int fillparentValue = Utils.getFillparentValue();
        setLayoutParams(new FrameLayout.LayoutParams(fillparentValue,
                fillparentValue));
    }

    /**
     * Create loading progres bar. Any failure while creating it is ignored.
     * @param context context used to create the bar
     */
    private void createLoadingBar(Context context) {
        try {
            ProgressBar pBar = new ProgressBar(context, null,
                    android.R.attr.progressBarStyleLarge);

            LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER);
            pBar.setLayoutParams(params);
            pBar.setWillNotCacheDrawing(true);
            addView(pBar);
        } catch (Exception e) {
        }
    }

    /**
     * Breaks inheritance of touch events down to web view
     * @param ev touch event
     * @return always true
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return true;
    }
}
