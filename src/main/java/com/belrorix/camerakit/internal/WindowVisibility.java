/*
 * Tracks the visible part of a window as a stream of Rect2. Each layout event of the view group,
 * plus one initial tick, recomputes the rectangle from the window's visible display frame and the
 * view's position. observeVisibleRects switches to the newest view group, runs on the given
 * scheduler, drops repeated values, and shares one upstream through replay and refCount.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import unnamed.*;

public abstract class WindowVisibility {
    public static final BadgeState observeVisibleRect(ViewGroup viewGroup) {
        Rect rect = new Rect();
        Context context = viewGroup.getContext();
        Preconditions3.checkValueNotNull(context, "viewGroup.context");
        Display display = Displays.defaultDisplay(context);
        Size3 size;
        if (display == null) {
            size = null;
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            size = new Size3(metrics.widthPixels, metrics.heightPixels);
        }
        // The display height is read once per view group and reused as the rectangle's fourth
        // value; with no default display it is 0.
        int i = (size == null ? new Size3(0, 0) : size).height;
        return new ViewLayoutObservable(viewGroup).startWith(Observable2.just(Unit2.INSTANCE)).map(unit -> computeVisibleRect(viewGroup, rect, i, (Unit2) unit));
    }

    public static final Rect2 computeVisibleRect(ViewGroup viewGroup, Rect $windowVisibleRect, int i, Unit2 unit2) {
        Rect2 rect2;
        Preconditions3.checkParameterNotNull($windowVisibleRect, "$windowVisibleRect");
        int[] location = new int[2];
        viewGroup.getLocationInWindow(location);
        viewGroup.getWindowVisibleDisplayFrame($windowVisibleRect);
        // For example, a frame bottom of 1800 with the view's top at y 200 in the window gives
        // 1600 as the second value.
        rect2 = new Rect2($windowVisibleRect.left, $windowVisibleRect.bottom - location[1], $windowVisibleRect.right, i);
        return rect2;
    }

    public static final RefCountingObservable observeVisibleRects(Observable2 observable2, ExecutorCallsiteModule executorCallsiteModule) {
        return observable2.switchMap(group -> observeVisibleRect((ViewGroup) group)).subscribeOn(executorCallsiteModule.scheduler()).observeOn(executorCallsiteModule.scheduler()).distinctUntilChanged().replay().refCount();
    }
}
