package com.belrorix.lenses.camera.carousel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import unnamed.PublishSubject3;

/** The default view of the lens carousel. */
public class DefaultCarouselView extends FrameLayout {
    /** Emits each time a carousel animation ends. */
    public final PublishSubject3<Object> animationEndSubject = new PublishSubject3<>();
    /** Whether the carousel is active (shown and taking input). */
    public boolean active;

    public DefaultCarouselView(Context context) {
        this(context, null);
    }

    public DefaultCarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static boolean isActive(DefaultCarouselView view) {
        return view.active;
    }

    /** Base of the decorations that the carousel draws around its items. */
    public abstract static class Decoration {
    }

    /** Base of the states that the carousel shows (on screen, hidden ...). */
    public abstract static class ViewState {
    }
}
