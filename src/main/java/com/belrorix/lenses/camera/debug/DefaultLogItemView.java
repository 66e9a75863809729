package com.belrorix.lenses.camera.debug;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * One line of the lens debug log.
 */
public class DefaultLogItemView extends TextView {
    public DefaultLogItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
