/*
 * A view that sets its touch handling from each feature it receives: a ReturnSelfFunction removes
 * the listener and disables it, a TouchFeature installs a DefaultTouchListener and enables it, and
 * any other feature throws ProcessorException.
 */
package com.belrorix.lenses.touch

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import unnamed.FeatureBase
import unnamed.ProcessorException
import unnamed.ResultObserver4
import unnamed.ReturnSelfFunction
import unnamed.TouchFeature

class DefaultTouchView : View, ResultObserver4
{
    // Delegates with a default style of 0.
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun accept(feature: FeatureBase)
    {
        // The when branch's result becomes isEnabled, so a throwing branch leaves it unchanged.
        isEnabled =
            when (feature)
            {
                is ReturnSelfFunction ->
                {
                    setOnTouchListener(null)
                    false
                }
                is TouchFeature ->
                {
                    setOnTouchListener(DefaultTouchListener(feature))

                    // Override the layoutParams bottomMargin on devices with aspect ratios narrower than 9:16.
                    if (height != 0)
                    {
                        // For example, 1080 by 2400 gives 0.45, which is below 0.5625, so the
                        // margin is applied.
                        val aspectRatio = width.toFloat() / height

                        if (aspectRatio < 9.0f / 16.0f)
                        {
                            (layoutParams as ViewGroup.MarginLayoutParams).run {

                                val bm = bottomMargin
                                val oldBm = feature.margins.bottomMargin

                                if (bm != oldBm)
                                {
                                    setMargins(leftMargin, topMargin, rightMargin, oldBm)
                                }

                                // Reassigning layoutParams requests a new layout, so the margin
                                // change takes effect.
                                layoutParams = this
                            }
                        }
                    }

                    true
                }
                else -> throw ProcessorException()
            }
    }
}
