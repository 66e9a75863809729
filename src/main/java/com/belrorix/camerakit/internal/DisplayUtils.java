package com.belrorix.camerakit.internal;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

/** Display helpers. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** The default display, or null when the display service has none. */
    public static Display defaultDisplay(Context context) {
        DisplayManager manager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        return manager == null ? null : manager.getDisplay(Display.DEFAULT_DISPLAY);
    }
}
