package com.belrorix.imageloading.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The image view that the lens SDK's layouts and image loader use; its callers need only what an
 * ImageView has.
 */
open class SnapImageView : AppCompatImageView {

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
}
