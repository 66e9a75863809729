/*
 * Shows a carousel with one lens item: accept turns state values into visibility, layout and a
 * bound lens, publishing a LensSelection on events. The item's bottom margin is layoutSpec.d plus
 * a resource dimension that onDimensionChanged can replace.
 */
package com.belrorix.lenses.camera.carousel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.belrorix.camerakit.internal.CarouselContent
import com.belrorix.camerakit.internal.CarouselEvent
import com.belrorix.camerakit.internal.CarouselSpec
import com.belrorix.camerakit.internal.CarouselState
import com.belrorix.camerakit.internal.CarouselVisibility
import com.belrorix.camerakit.internal.DimensionListener
import com.belrorix.camerakit.internal.EventSource
import com.belrorix.camerakit.internal.EventStream
import com.belrorix.camerakit.internal.ItemDimensionEvent
import com.belrorix.camerakit.internal.LensSelection
import com.belrorix.camerakit.internal.Subject
import com.belrorix.lenses.core.camera.R
import java.util.Collections

class SingleLensCarouselView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs), EventSource,
    DimensionListener {

    private val eventSubject = Subject.j<CarouselEvent>()

    private var itemBottomMargin = 0
    private var layoutSpec = CarouselSpec.e
    /**
     * Set in onFinishInflate; accept and onDimensionChanged reach it through updateItemMargins, so
     * they must not run earlier.
     */
    private lateinit var itemView: DefaultCarouselItemView

    override val events: EventStream<CarouselEvent>
        get() = eventSubject

    override fun onFinishInflate() {
        super.onFinishInflate()
        itemView = findViewById(R.id.lenses_camera_carousel_item_view)
        itemBottomMargin = context.resources.getDimensionPixelSize(R.dimen.lens_camera_carousel_single_lens_mode_item_bottom_margin)
    }

    /**
     * Other argument types throw ClassCastException; a null e leaves the margin unchanged.
     */
    override fun onDimensionChanged(dimension: Any) {
        (dimension as ItemDimensionEvent).e?.also { dimenId ->
            itemBottomMargin = resources.getDimensionPixelSize(dimenId)
            updateItemMargins()
        }
    }

    override fun accept(value: Any) {
        val state = value as CarouselState
        // States that are neither this value nor CarouselContent are ignored.
        if (state == CarouselVisibility.h) {
            visibility = View.INVISIBLE
            return
        }
        if (state is CarouselContent) {
            visibility = View.VISIBLE
            layoutSpec = state.o
            updateItemMargins()
            // An empty list still shows the view and updates margins, but keeps the previous
            // binding and emits nothing.
            val lens = state.i.firstOrNull() ?: return
            itemView.bind(lens)
            // The lens is both the selected one and the sole member of both lists.
            val selection = Collections.singletonList(lens)
            eventSubject.onNext(LensSelection(lens, selection, selection))
        }
    }

    private fun updateItemMargins() {
        val layoutParams = (itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // E.g. d = 16 and itemBottomMargin = 24 give a 40 px bottom margin; other margins keep
            // their values.
            setMargins(leftMargin, topMargin, rightMargin, layoutSpec.d + itemBottomMargin)
        }
        itemView.layoutParams = layoutParams
    }
}
