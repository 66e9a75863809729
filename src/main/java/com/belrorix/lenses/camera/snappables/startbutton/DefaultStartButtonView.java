package com.belrorix.lenses.camera.snappables.startbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** The start button with its icon and its label. */
public class DefaultStartButtonView extends FrameLayout {
    private final View icon;
    private final View label;

    public DefaultStartButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        icon = new View(context);
        label = new View(context);
        addView(icon);
        addView(label);
    }

    /** The icon of the button. */
    public static View a(DefaultStartButtonView view) {
        return view.icon;
    }

    /** The label of the button. */
    public static View b(DefaultStartButtonView view) {
        return view.label;
    }
}
