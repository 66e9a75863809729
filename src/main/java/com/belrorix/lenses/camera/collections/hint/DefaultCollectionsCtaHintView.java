package com.belrorix.lenses.camera.collections.hint;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The hint that calls to open the lens collections. */
public class DefaultCollectionsCtaHintView extends FrameLayout {
    public DefaultCollectionsCtaHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
