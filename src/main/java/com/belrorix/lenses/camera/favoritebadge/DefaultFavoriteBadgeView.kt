/*
 * Provides a badge that shows either an activated or an inactive look, or hides. It maps each
 * click to an event chosen by the state it holds at that moment. accept stores the latest state
 * and then shows or hides the view. The click stream reads that stored state, so a click while
 * hidden produces no event. The layout transition is attached to the background group when a show
 * animation starts and removed when the badge hides.
 */
package com.belrorix.lenses.camera.favoritebadge

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.belrorix.camerakit.internal.ActivatedFavoriteBadgeState
import com.belrorix.camerakit.internal.EmptyEventStream
import com.belrorix.camerakit.internal.FavoriteBadgeConfigurable
import com.belrorix.camerakit.internal.FavoriteBadgeConfiguration
import com.belrorix.camerakit.internal.FavoriteBadgeEventStreams
import com.belrorix.camerakit.internal.FavoriteBadgeState
import com.belrorix.camerakit.internal.FavoriteBadgeView
import com.belrorix.camerakit.internal.HiddenFavoriteBadgeState
import com.belrorix.camerakit.internal.InactiveFavoriteBadgeState
import com.belrorix.camerakit.internal.ViewEvents
import com.belrorix.lenses.core.camera.R
import com.belrorix.ui.view.SnapFontTextView

class DefaultFavoriteBadgeView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), FavoriteBadgeView, FavoriteBadgeConfigurable {

    // flatMap looks at currentState at the moment of each click rather than at subscription time.
    // A hidden badge gives an empty stream, and the two visible states each give their own fixed
    // stream. share lets every subscriber use one click source.
    val badgeStream =
        ViewEvents
            .clicks(this)
            .flatMap {
                when (currentState) {
                    is HiddenFavoriteBadgeState -> EmptyEventStream.INSTANCE
                    is ActivatedFavoriteBadgeState -> FavoriteBadgeEventStreams.ACTIVATED
                    is InactiveFavoriteBadgeState -> FavoriteBadgeEventStreams.INACTIVE
                }
            }
            .share()
    private lateinit var textView: SnapFontTextView
    private lateinit var backgroundView: ViewGroup

    // Starts hidden to match what onFinishInflate does, so clicks made before the first accept
    // emit nothing.
    private var currentState: FavoriteBadgeState = HiddenFavoriteBadgeState()
    private val layoutTransition = LayoutTransition()

    override fun accept(state: FavoriteBadgeState) {
        // Stored before the view changes, so a click that arrives during the show or hide
        // animation is mapped by the new state.
        currentState = state
        if (state is HiddenFavoriteBadgeState) {
            hide(withAnimation = state.animated)
        } else if (state is ActivatedFavoriteBadgeState) {
            visibility = VISIBLE
            // Only the inactive state shows the text. Activated shows the background alone, with
            // isActivated set so its drawable can change look.
            textView.visibility = GONE
            isActivated = true
            // The transition is attached when the fade-in starts. While it is attached, it
            // animates layout changes among backgroundView's children, such as switching between
            // activated and inactive while the badge is visible.
            animate()
                .withStartAction { backgroundView.layoutTransition = layoutTransition }
                .setDuration(300)
                .alpha(1f)
        } else if (state is InactiveFavoriteBadgeState) {
            visibility = VISIBLE
            textView.visibility = VISIBLE
            isActivated = false
            animate()
                .withStartAction { backgroundView.layoutTransition = layoutTransition }
                .setDuration(300)
                .alpha(1f)
        }
    }

    // Expects onFinishInflate to have run already, because backgroundView is lateinit.
    override fun configureWith(config: FavoriteBadgeConfiguration) {
        backgroundView.setBackgroundResource(
            if (config.useDarkBackground) R.drawable.lenses_favorite_badge_dark_bg
            else R.drawable.lenses_favorite_badge_bright_bg
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        textView = findViewById(R.id.lenses_camera_favorite_badge_text)
        backgroundView = findViewById(R.id.lenses_camera_favorite_badge_bg)

        // Starts out GONE with alpha 0, matching the initial HiddenFavoriteBadgeState.
        hide(withAnimation = false)
    }

    // The animated path fades out over 200ms and then calls itself without animation. That final
    // call cancels any running animation and removes the layout transition, so the switch to GONE
    // is not animated by it. It also sets alpha to 0, which is the state the next fade-in starts
    // from.
    private fun hide(withAnimation: Boolean) {
        if (withAnimation) {
            animate().setDuration(200).alpha(0f).withEndAction { hide(withAnimation = false) }
        } else {
            animate().cancel()
            backgroundView.layoutTransition = null
            visibility = GONE
            alpha = 0f
        }
    }
}
