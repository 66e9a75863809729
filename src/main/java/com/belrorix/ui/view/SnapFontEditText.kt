/*
 * Open AppCompatEditText subclass that adds no behavior and exposes only the constructor taking a
 * context and attributes.
 */
package com.belrorix.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

open class SnapFontEditText : AppCompatEditText {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
