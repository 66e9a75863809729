package com.belrorix.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class SnapFontTextView : AppCompatTextView {

  /**
   * These match the constructors the framework uses when inflating from XML.
   */
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

  /** Keeps the current font family and applies the style (Typeface.BOLD ...). */
  fun setTypefaceStyle(style: Int) = setTypeface(typeface, style)
}
