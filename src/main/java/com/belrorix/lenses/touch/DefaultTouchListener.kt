/*
 * Forwards each touch to the feature's touchHandler, whose Boolean tells Android whether the event
 * was consumed; a feature that is not a TouchFeature fails the cast.
 */
package com.belrorix.lenses.touch

import android.view.MotionEvent
import android.view.View
import unnamed.FeatureBase
import unnamed.TouchFeature

class DefaultTouchListener(
    private val feature: FeatureBase
) : View.OnTouchListener
{
    override fun onTouch(view: View, event: MotionEvent): Boolean
    {
        return (feature as TouchFeature).touchHandler(view, event)
    }
}
