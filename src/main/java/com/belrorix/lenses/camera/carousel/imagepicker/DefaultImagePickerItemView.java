package com.belrorix.lenses.camera.carousel.imagepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** One item of the image picker's list; it keeps the component that its events go to. */
public class DefaultImagePickerItemView extends FrameLayout {
    private Object component;

    public DefaultImagePickerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setComponent(Object component) {
        this.component = component;
    }
}
