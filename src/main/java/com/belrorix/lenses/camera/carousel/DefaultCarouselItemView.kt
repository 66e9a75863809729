package com.belrorix.lenses.camera.carousel

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The default view of a carousel item; [ItemState] is the look it shows.
 */
class DefaultCarouselItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class ItemState {
        FADED,
        LOADING,
        READY,
    }
}
