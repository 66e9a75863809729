package com.peldador.autorap.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view for icon glyphs; the typeface is applied by the generated {@link IconFontView_}.
 */
public class IconFontView extends AppCompatTextView {

    /**
     * Uses 0 as the default style attribute, so only the XML attributes style the view.
     */
    public IconFontView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconFontView(Context context, AttributeSet attrs, int def) {
        super(context, attrs, def);
    }
}
