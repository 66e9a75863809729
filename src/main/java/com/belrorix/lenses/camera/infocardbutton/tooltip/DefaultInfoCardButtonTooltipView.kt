/*
 * Shows and hides a tooltip anchored beside the info-card button. After inflation it configures
 * the contained LensesTooltipView with a fixed string and anchor and leaves it GONE. Incoming
 * TooltipViewModel values then toggle it. ShowTooltip moves this view's top margin to the model's
 * window rectangle and shows the tooltip, and HideTooltip reverses that. accept depends on
 * onFinishInflate having run, since both views it reads are lateinit.
 */
package com.belrorix.lenses.camera.infocardbutton.tooltip

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.belrorix.camerakit.R
import com.belrorix.camerakit.internal.HideTooltip
import com.belrorix.camerakit.internal.ShowTooltip
import com.belrorix.camerakit.internal.TooltipViewModel
import com.belrorix.camerakit.internal.TooltipViewModelConsumer
import com.belrorix.lenses.common.LensesTooltipView

class DefaultInfoCardButtonTooltipView(
        context: Context,
        attrs: AttributeSet?,
        attributeSetId: Int) :
        FrameLayout(context, attrs, attributeSetId),
        TooltipViewModelConsumer {

    lateinit var anchorView: View
    lateinit var tooltipContainerView: LensesTooltipView

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    override fun onFinishInflate() {
        super.onFinishInflate()

        anchorView = findViewById(R.id.lenses_camera_info_card_button_tooltip_anchor_view)
        tooltipContainerView = findViewById<LensesTooltipView>(
            R.id.info_card_button_tooltip_container_view
        ).apply {
            setText(resources.getString(R.string.lens_camera_onboarding_favorites_tooltip), 1)
            verticalPosition = 1
            // This is qualified because inside apply a bare anchorView would resolve to the
            // tooltip's own property rather than this view's field.
            anchorView = this@DefaultInfoCardButtonTooltipView.anchorView
            verticalAnchorAttributeResId = true
            build()
            // The tooltip starts hidden, and only a ShowTooltip model makes it visible.
            visibility = View.GONE
        }
    }

    override fun accept(model: TooltipViewModel) {
        when (model) {
            is ShowTooltip -> {
                val windowRectangle = model.windowRectangle

                (layoutParams as ViewGroup.MarginLayoutParams).also {
                    // The margin is reassigned only on change, as in the button view, to avoid an
                    // extra layout request.
                    if (it.topMargin != windowRectangle.top) {
                        it.topMargin = windowRectangle.top
                        layoutParams = it
                    }
                }

                // The container becomes visible before show is called, so the tooltip is not shown
                // inside a GONE parent.
                visibility = View.VISIBLE
                tooltipContainerView.show()
            }
            is HideTooltip -> {
                // The tooltip is hidden first, then the container goes GONE, mirroring the show
                // order.
                tooltipContainerView.hide()
                visibility = View.GONE
            }
        }
    }
}
