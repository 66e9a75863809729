/*
 * Provides an image button that emits an event for each click and shows or hides itself with a
 * fade when it receives a state. It starts hidden after inflation. A visible state sets the
 * activated flag and fades the button in. A hidden state fades it out, or hides it at once.
 * configureWith only chooses between a dark and a bright background drawable.
 */
package com.belrorix.lenses.camera.explorer

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.belrorix.camerakit.internal.EventStream
import com.belrorix.camerakit.internal.ExplorerButtonConfigurable
import com.belrorix.camerakit.internal.ExplorerButtonConfiguration
import com.belrorix.camerakit.internal.ExplorerButtonEvent
import com.belrorix.camerakit.internal.ExplorerButtonState
import com.belrorix.camerakit.internal.ExplorerButtonView
import com.belrorix.camerakit.internal.HiddenExplorerButtonState
import com.belrorix.camerakit.internal.ViewClickStream
import com.belrorix.camerakit.internal.VisibleExplorerButtonState
import com.belrorix.lenses.core.camera.R
import java.util.concurrent.Callable

class DefaultExplorerButtonView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr), ExplorerButtonView, ExplorerButtonConfigurable {

    // Defers creating the click source until the first subscription. share lets every subscriber
    // use one click source, and each click maps to the same ExplorerButtonEvent.
    val stateStream =
        EventStream.defer(Callable { ViewClickStream(this).map { ExplorerButtonEvent } })
            .share()

    override fun configureWith(config: ExplorerButtonConfiguration) {
        setBackgroundResource(
            if (config.useDarkBackground) R.drawable.lenses_explorer_button_dark_bg
            else R.drawable.lenses_explorer_button_bright_bg
        )
    }

    override fun accept(event: ExplorerButtonState) {
        when (event) {
            is VisibleExplorerButtonState -> {
                // Sets the activated state before the fade-in, so the background reflects it for
                // the whole animation.
                isActivated = event.activated
                animate()
                    .withStartAction { visibility = VISIBLE }
                    .setDuration(300)
                    .withLayer()
                    .alpha(1f)
            }
            is HiddenExplorerButtonState -> {
                hide(event.animated)
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Starts out GONE with alpha 0, so the first visible state fades in from fully
        // transparent.
        hide(withAnimation = false)
    }

    // The animated path fades out over 200ms and then calls itself without animation. That final
    // call cancels any running animation, sets the view to GONE and resets alpha to 0, which is
    // the state the fade-in expects.
    private fun hide(withAnimation: Boolean) {
        if (withAnimation) {
            animate().setDuration(200).alpha(0f).withEndAction { hide(withAnimation = false) }
        } else {
            animate().cancel()
            visibility = GONE
            alpha = 0f
        }
    }
}
