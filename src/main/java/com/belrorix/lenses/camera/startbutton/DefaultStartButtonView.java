package com.belrorix.lenses.camera.startbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The lens start button: its {@link #start} face and the {@link #glare} drawn over it.
 */
public class DefaultStartButtonView extends FrameLayout {
    public final View start;
    public final View glare;
    /** The width in pixels of the outline around the background (StartButtonBackgroundFactory); 0 draws a hairline. */
    public int outlineWidth;

    public DefaultStartButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        start = new View(context);
        glare = new View(context);
        addView(start);
        addView(glare);
    }
}
