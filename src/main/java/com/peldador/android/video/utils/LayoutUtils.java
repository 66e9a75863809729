/*
 * Reports the full physical pixel size of a display.
 */
package com.peldador.android.video.utils;

import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;

public class LayoutUtils {
    static final String logTag = LayoutUtils.class.getName();

    public static Point getRealScreenSize(Display display) {
        // A null display gives (0, 0), so callers must read zero as an unknown size.
        if (display == null) {
            return new Point(0, 0);
        }

        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics reports the whole display, with no system bar area taken off, unlike
        // getMetrics.
        display.getRealMetrics(dm);

        int realWidth = dm.widthPixels;
        int realHeight = dm.heightPixels;

        return new Point(realWidth, realHeight);
    }
}
