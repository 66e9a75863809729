package com.peldador.autorap.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

/**
 * A text view whose text shrinks, from its set size down to 8sp, until it fits the view.
 */
public class AutoResizeTextView extends AppCompatTextView {

    public AutoResizeTextView(Context context) {
        this(context, null);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float maxSp = getTextSize() / getResources().getDisplayMetrics().scaledDensity;
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 8, Math.max(8, Math.round(maxSp)), 1,
                TypedValue.COMPLEX_UNIT_SP);
    }
}
