package com.rentavik.lib.component.networkcomponent;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Frame layout that can take focus, also in touch mode, so key events reach the ad it holds.
 */
public class FocusAwareLayout extends FrameLayout {

    public FocusAwareLayout(final Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }
}
