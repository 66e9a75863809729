package com.belrorix.camerakit.internal;

import android.view.Display;

/** What a display change listener reports about its display: the rotation it is in now. */
public final class DisplayIds {
    private DisplayIds() {
    }

    public static Integer of(Display display) {
        return Integer.valueOf(display.getRotation());
    }
}
