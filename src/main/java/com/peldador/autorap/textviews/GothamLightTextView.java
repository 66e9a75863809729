/*
 * A TextView that sets the Gotham Light typeface from TypefaceUtils in each of its three
 * constructors, whether it is created in code or inflated from a layout.
 */
package com.peldador.autorap.textviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.peldador.android.utils.TypefaceUtils;

/**
 *  custom text view for gotham font.
 */

public class GothamLightTextView  extends TextView {
    public GothamLightTextView(Context context)
    {
        super(context);
        this.setTypeface(getTypeface(context));
    }

    public GothamLightTextView(Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet);
        this.setTypeface(getTypeface(context));

    }

    /**
     * Sends isInEditMode(), true only in the layout editor preview, to TypefaceUtils together with
     * the context.
     */
    private Typeface getTypeface(Context context)
    {
        return TypefaceUtils.getGothamLight(context, isInEditMode());
    }

    public GothamLightTextView(Context context, AttributeSet attributeSet, int defStyle)
    {
        super(context, attributeSet, defStyle);
        this.setTypeface(getTypeface(context));
    }

}
