/*
 * An EditText that applies a typeface named by the FontView styleable attribute during XML
 * inflation, using the same lookup as the other font views; a missing attribute is only logged,
 * leaving the default typeface.
 */
package com.peldador.autorap.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.EditText;

import com.peldador.autorap.R;

public class FontEditText extends EditText {
  
  /**
   * Uses the runtime class, so subclasses log under their own name.
   */
  private final String TAG = getClass().getName();

  
  public FontEditText(Context context){
      super(context);
  }
  
  
  public FontEditText(Context context,
                      AttributeSet attrs) {
      super(context, attrs);
      init(context, attrs);
  }
  
  public FontEditText(Context context,
                      AttributeSet attrs,
                      int defStyle) { 
      super(context, attrs, defStyle);
      init(context, attrs);
  }
  
  private void init(Context context,
                    AttributeSet attrs) {
      TypedArray styleAttrs = context.obtainStyledAttributes(attrs,
                                                             R.styleable.FontView);
      String typefaceName = styleAttrs.getString(0);
      if(typefaceName == null) {
          Log.e(TAG, "no font attribute set for " + TAG + "instance");

      } else {
          setTypeface(TypefaceUtils.getFont(context, typefaceName));
      }
      // Hands the TypedArray back to its pool, so nothing may read styleAttrs after this.
      styleAttrs.recycle();
  }
}
