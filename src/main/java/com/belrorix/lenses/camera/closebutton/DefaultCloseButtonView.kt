/*
 * A close button whose look is set by configurations passed to applyConfiguration and whose
 * visibility is set by the models passed to accept. A tint configuration shows the close icon on
 * no background and tints it. A bright configuration shows a left arrow on one of two badge
 * backgrounds. The view starts gone and fully transparent. A marker model fades it in over 300 ms,
 * and a visibility state hides it either at once or after a 200 ms fade. View events from the
 * injector are each mapped to NoOpState.
 */
package com.belrorix.lenses.camera.closebutton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.belrorix.camerakit.R
import com.belrorix.camerakit.internal.CloseButtonConfiguration
import com.belrorix.camerakit.internal.CloseButtonAction
import com.belrorix.camerakit.internal.BoundValueConsumer
import com.belrorix.camerakit.internal.BrightConfiguration
import com.belrorix.camerakit.internal.CameraEventConsumer
import com.belrorix.camerakit.internal.CloseButtonViewModel
import com.belrorix.camerakit.internal.ButtonVisibleState
import com.belrorix.camerakit.internal.ComponentInjector
import com.belrorix.camerakit.internal.DrawableTints
import com.belrorix.camerakit.internal.LazyObservable
import com.belrorix.camerakit.internal.NoOpState
import com.belrorix.camerakit.internal.SingletonMarker
import com.belrorix.camerakit.internal.TintConfig
import com.belrorix.camerakit.internal.ViewEvent

class DefaultCloseButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), CameraEventConsumer, BoundValueConsumer {
  private val presenterHolder: LazyObservable =
      ComponentInjector.events(this)
          .map { unit: ViewEvent -> createPresenter(unit) }
          .share()

  override fun applyConfiguration(viewModel: Any) {
    val buttonPresenter = viewModel as CloseButtonConfiguration
    buttonPresenter.toString()
    when (buttonPresenter) {
      is TintConfig -> {
        setImageResource(R.drawable.svg_lens_camera_carousel_close_button)
        // Clearing the background removes any badge left by an earlier BrightConfiguration.
        background = null
        // The tint runs after setImageResource so that it applies to the newly set drawable.
        DrawableTints.applyTint(drawable, buttonPresenter.tint)
      }
      is BrightConfiguration -> {
        setImageResource(R.drawable.svg_big_arrow_left_white)
        setBackgroundResource(
            if (buttonPresenter.bright) R.drawable.lenses_favorite_badge_dark_bg
            else R.drawable.lenses_favorite_badge_bright_bg
        )
      }
    }
  }

  override fun accept(viewModel: Any) {
    val model = viewModel as CloseButtonViewModel
    model.toString()
    when (model) {
      is SingletonMarker -> fadeIn()
      is ButtonVisibleState -> fadeOut(model.withFade)
    }
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // The view starts hidden with no animation, so the first fade-in starts from alpha 0.
    fadeOut(false)
  }

  private fun fadeOut(withFade: Boolean) {
    if (withFade) {
      animate()
          .setDuration(200)
          .alpha(0f)
          .withEndAction { hideAfterFadeOut()
          }
          .start()
    } else {
      // Cancelling first stops a running fade-in, so it cannot raise alpha again after the view is
      // hidden.
      animate().cancel()
      visibility = View.GONE
      alpha = 0f
    }
  }

  private fun fadeIn() {
    animate()
        .withStartAction { showAfterFadeIn() }
        .setDuration(300)
        .withLayer()
        .alpha(1f)
        .start()
  }

  private fun showAfterFadeIn() {
    visibility = View.VISIBLE
  }

  private fun hideAfterFadeOut() {
    fadeOut(false)
  }

  companion object {
    /**
     * The input is ignored, so every event yields NoOpState.
     */
    private fun createPresenter(input: ViewEvent): CloseButtonAction {
      return NoOpState
    }

  }
}
