package com.belrorix.lenses.camera.snappables.startbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** The start button with its icon and its background. */
public class DefaultStartButtonView extends FrameLayout {
    public final View iconView;
    public final View backgroundView;

    public DefaultStartButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        iconView = new View(context);
        backgroundView = new View(context);
        addView(backgroundView);
        addView(iconView);
    }

    /** The icon of the button. */
    public static View a(DefaultStartButtonView view) {
        return view.iconView;
    }

    /** The background of the button. */
    public static View b(DefaultStartButtonView view) {
        return view.backgroundView;
    }
}
