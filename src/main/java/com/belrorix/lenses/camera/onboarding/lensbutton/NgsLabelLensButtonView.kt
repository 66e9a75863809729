/*
 * Shows or hides a lens button with a badge inside it, driven by models passed to accept, and
 * reports clicks as events. Construction reads a bottom margin and a margin offset from XML.
 * onFinishInflate finds the badge and resets it to zero scale and invisible without animation, so
 * accept must come after inflation. Shown models apply wrap-content size and both margins, then
 * scale the badge in or out over 350 ms depending on showBadge. Hidden models set the whole view
 * to GONE.
 */
package com.belrorix.lenses.camera.onboarding.lensbutton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.Px

import com.belrorix.lenses.core.camera.R

import unnamed.BadgeInterpolators
import unnamed.EventStream
import unnamed.HiddenLensButtonModel
import unnamed.LensButtonEvent
import unnamed.LensButtonEventMapper
import unnamed.LensButtonModel
import unnamed.LensButtonViewContract
import unnamed.ShownLensButtonModel
import unnamed.bottomMargin
import unnamed.clicks
import unnamed.marginEnd

/**
 * Lens button view with a badge that is shown or hidden with a scale animation.
 */
class NgsLabelLensButtonView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0),
    LensButtonViewContract {

    /**
     * Set in onFinishInflate. Reading it earlier throws because it is lateinit.
     */
    private lateinit var badge: View

    override val events: EventStream<LensButtonEvent> by lazy { clicks().map<LensButtonEvent>(LensButtonEventMapper).share() }

    @Px
    private var notAnimatedBottomMargin: Int = 0
    @Px
    private var leftMarginOffset: Int = 0

    init {
        attrs?.let {
            val array =
                context.obtainStyledAttributes(it, R.styleable.DefaultLensButtonView)
            try {
                notAnimatedBottomMargin = array.getDimensionPixelOffset(
                    R.styleable.DefaultLensButtonView_notAnimatedBottomMargin,
                    0
                )
                // Read from the leftMarginOffset attribute but applied as marginEnd in accept.
                leftMarginOffset =
                    array.getDimensionPixelOffset(R.styleable.DefaultLensButtonView_leftMarginOffset, 0)
            } finally {
                array.recycle()
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        badge = findViewById(R.id.lenses_camera_button_badge)
        animateBadge(false)
    }

    override fun accept(viewModel: LensButtonModel) {
        "accept($viewModel)"
        when (viewModel) {
            is HiddenLensButtonModel -> visibility = View.GONE
            is ShownLensButtonModel -> {
                visibility = View.VISIBLE
                // Reset to wrap-content on each shown model before the margins are applied.
                layoutParams.width = LayoutParams.WRAP_CONTENT
                layoutParams.height = LayoutParams.WRAP_CONTENT
                marginEnd = leftMarginOffset
                bottomMargin = notAnimatedBottomMargin
                if (viewModel.showBadge) {
                    // Scales up to 1 from the badge's current scale. After inflation or a hide
                    // that scale is 0, so the badge grows from nothing. It becomes visible only
                    // once the animation starts.
                    badge.animate()
                        .withStartAction { badge.visibility = View.VISIBLE }
                        .scaleX(1f)
                        .scaleY(1f)
                        .setInterpolator(BadgeInterpolators.createForShow())
                        .setDuration(350L)
                        .start()
                } else {
                    animateBadge(true)
                }
            }
        }
    }

    /**
     * With true, the badge shrinks over 350 ms. With false, it jumps straight to the hidden state.
     */
    private fun animateBadge(animate: Boolean) {
        if (animate) {
            badge.animate()
                .scaleX(0f)
                .scaleY(0f)
                .setInterpolator(BadgeInterpolators.HIDE)
                .withEndAction {
                    // Set at the end, not the start, so the shrink stays visible while it runs.
                    badge.visibility = View.INVISIBLE
                }
                .setDuration(350L)
                .start()
        } else {
            // Stops any running badge animation so it cannot keep changing the scale after it is
            // set to 0 below.
            badge.animate().cancel()
            badge.scaleX = 0f
            badge.scaleY = 0f
            badge.visibility = View.INVISIBLE
        }
    }
}
