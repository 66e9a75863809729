/*
 * Shows or hides a tooltip that points at a child anchor view, driven by models passed to accept,
 * and reports clicks as events. The constructor reads an extra bottom margin from XML attributes.
 * onFinishInflate hides the view, finds the anchor and tooltip children and sets the tooltip text,
 * so accept must only run after inflation. Shown models lift the anchor above the bottom inset and
 * cancel any pending hide. Other models hide the tooltip and set the view to GONE after a delay.
 */
package com.belrorix.lenses.camera.explorer.tooltip

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.belrorix.lenses.common.LensesTooltipView
import com.belrorix.lenses.core.camera.R

import unnamed.EventStream
import unnamed.ExplorerTooltipEvent
import unnamed.ExplorerTooltipEventMapper
import unnamed.ExplorerTooltipModel
import unnamed.ExplorerTooltipViewContract
import unnamed.ShownExplorerTooltipModel
import unnamed.bottomMargin
import unnamed.clicks

/**
 * View for showing the Explorer tooltip pointing at its anchor view.
 */
class DefaultExplorerTooltipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defsStyleAttr: Int = 0
) : FrameLayout(context, attrs, defsStyleAttr),
    ExplorerTooltipViewContract {

    /**
     * Lazy, so the click stream is built only when first read and then reused for the life of this
     * view.
     */
    override val events: EventStream<ExplorerTooltipEvent> by lazy { clicks().map<ExplorerTooltipEvent>(ExplorerTooltipEventMapper).share() }

    private lateinit var anchorView: View
    private lateinit var tooltipContainerView: LensesTooltipView

    /**
     * Extra pixels added above the bottom inset. It stays 0 when no attributes are given or the
     * attribute is unset.
     */
    private var bottomMargin: Int = 0

    private val hideRunnable = Runnable { visibility = View.GONE }

    init {
        attrs?.let {
            val array =
                context.obtainStyledAttributes(it, R.styleable.DefaultExplorerTooltipView)
            try {
                bottomMargin = array.getDimensionPixelOffset(
                    R.styleable.DefaultExplorerTooltipView_tooltipBottomMargin,
                    0
                )
            } finally {
                // Recycled in finally so the typed array is released even if reading the dimension
                // throws.
                array.recycle()
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Starts hidden until a shown model arrives.
        visibility = View.GONE
        anchorView = findViewById(R.id.lenses_explorer_tooltip_anchor_view)
        tooltipContainerView = findViewById(R.id.tooltip_container_view)
        tooltipContainerView.setOffset(0)
        tooltipContainerView.initialize()
        tooltipContainerView.setText(tooltipContainerView.resources.getString(com.belrorix.lenses.resources.R.string.lenses_discover), LensesTooltipView.Alignment.HORIZONTAL_RIGHT)
    }

    override fun accept(viewModel: ExplorerTooltipModel) {
        when (viewModel) {
            is ShownExplorerTooltipModel -> {
                // Example: an inset of 48 px plus a margin of 16 px gives 64 px, and the anchor is
                // only changed when its margin differs from that.
                val targetMargin = viewModel.insets.bottom + bottomMargin
                if (targetMargin != anchorView.bottomMargin) {
                    anchorView.bottomMargin = targetMargin
                }
                // Cancels a hide posted by an earlier non-shown model, which would otherwise set
                // GONE after this show.
                removeCallbacks(hideRunnable)
                visibility = View.VISIBLE
                tooltipContainerView.setAnchorView(anchorView)
                tooltipContainerView.show()
            }
            else -> {
                tooltipContainerView.hide()
                // Visibility drops to GONE only 200 ms after hide() is called, unless a shown model
                // comes first.
                postDelayed(hideRunnable, 200L)
            }
        }
    }
}
