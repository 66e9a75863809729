/*
 * A Button that, when inflated from XML, reads a font name from the FontView styleable and applies
 * the typeface TypefaceUtils returns for it; if the attribute is absent it logs an error and keeps
 * the default.
 */
package com.peldador.autorap.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.Button;

import com.peldador.autorap.R;

public class FontButton extends Button {

  private final String TAG = getClass().getName();

  /**
   * Skips init, so buttons created in code keep the default typeface.
   */
  public FontButton(Context context) {
    super(context);
  }

  public FontButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public FontButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context, attrs);
  }

  private void init(Context context, AttributeSet attrs) {
    TypedArray styleAttrs = context.obtainStyledAttributes(attrs,
        R.styleable.FontView);
    // Index 0 is the first attribute of the FontView styleable.
    String typefaceName = styleAttrs.getString(0);
    if (typefaceName == null) {
      Log.e(TAG, "no font attribute set for " + TAG + "instance");

    } else {
      setTypeface(TypefaceUtils.getFont(context, typefaceName));
    }
    styleAttrs.recycle();
  }
}
