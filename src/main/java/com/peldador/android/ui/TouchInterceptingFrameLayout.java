/*
 * Frame layout that, when interceptClicks is set, takes over touches falling outside the
 * registered child views. It also clicks a registered view whose on-screen area receives a down
 * event. Each intercept call recomputes the views' screen rectangles before hit testing, so moved
 * or resized views are matched correctly. onTouchEvent ignores events outside the layout's own
 * area.
 */
package com.peldador.android.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

// This is a frame layout which checks to see if the coordinates of the
// event are within child views.
public class TouchInterceptingFrameLayout extends FrameLayout {
    private ArrayList<Rect> hitRects = new ArrayList<Rect>();
    private ArrayList<View> views = new ArrayList<View>();

    private boolean interceptClicks;

    protected TouchInterceptingFrameLayout() {
        super(null);
    }

    public TouchInterceptingFrameLayout(Context context) {
        super(context);
    }

    public TouchInterceptingFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Rectangles are built in the same order as views, so index i in hitRects always matches
        // views.get(i) below.
        ArrayList<Rect> newRects = new ArrayList<Rect>();
        for(View vw : views) {
            Rect r = new Rect();
            int[] l = {0, 0};
            vw.getLocationOnScreen(l);
            r.set(l[0], l[1], l[0] + vw.getWidth(), l[1] + vw.getHeight());
            newRects.add(r);
        }
        hitRects.clear();
        hitRects.addAll(newRects);

        if(interceptClicks) {
            for(int i=0; i<hitRects.size(); ++i) {
                // Raw coordinates are screen-based, matching the getLocationOnScreen rectangles
                // rather than layout-local positions.
                if(hitRects.get(i).contains((int)ev.getRawX(), (int)ev.getRawY())) {
                    if(ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        views.get(i).performClick();
                    }
                    return super.onInterceptTouchEvent(ev);
                }
            }
            // A touch outside every registered view is taken by this layout and no longer reaches
            // children.
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        Rect r = new Rect();
        r.set(0, 0, getWidth(), getHeight());
        // Local coordinates are compared against the layout's own size; returning false leaves the
        // event unconsumed.
        if(!r.contains((int)ev.getX(), (int)ev.getY())) {
            return false;
        }
        return super.onTouchEvent(ev);
    }
};
