package com.peldador.android.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Facts about the device that the server is told with each call that asks for them.
 */
public class DeviceUtils {
    /** The display's size in pixels, as "width x height". */
    public static String getScreenSize() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }
}
