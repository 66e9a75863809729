package com.belrorix.lenses.camera.slug;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** The default view of a sponsored lens slug: a content view that can take clicks. */
public class DefaultSponsoredSlugView extends FrameLayout {
    public final FrameLayout contentView;

    public DefaultSponsoredSlugView(Context context) {
        this(context, null);
    }

    public DefaultSponsoredSlugView(Context context, AttributeSet attrs) {
        super(context, attrs);
        contentView = new FrameLayout(context);
        addView(contentView);
    }

    public static View getContentView(DefaultSponsoredSlugView view) {
        return view.contentView;
    }

    /** Same as {@link #getContentView}. */
    public static View a(DefaultSponsoredSlugView view) {
        return view.contentView;
    }
}
