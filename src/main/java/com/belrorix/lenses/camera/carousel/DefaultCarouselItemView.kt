package com.belrorix.lenses.camera.carousel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout

/**
 * The default view of a carousel item; [ItemState] is the look it shows.
 */
class DefaultCarouselItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The stub of the locked overlay; setLocked(true) inflates it into [lockedView] on first use. */
    @JvmField
    var lockedStub: ViewStub? = null

    /** The locked overlay once inflated; setLocked shows or hides it. */
    @JvmField
    var lockedView: View? = null

    enum class ItemState {
        FADED,
        LOADING,
        READY,
    }
}
