package com.rentavik.lib.component.networkcomponent.rentavik;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * Text view that shows as many whole lines as its height takes and ends the last one with an
 * ellipsis when the text is longer.
 */
class TextViewMultilineEllipse extends TextView {

    TextViewMultilineEllipse(final Context context) {
        super(context);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        final int lineHeight = getLineHeight();
        if (lineHeight > 0) {
            setMaxLines(Math.max(1, (h - getPaddingTop() - getPaddingBottom()) / lineHeight));
        }
    }
}
