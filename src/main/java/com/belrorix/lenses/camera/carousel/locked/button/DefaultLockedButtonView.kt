/*
 * A lock-related button that hides itself once inflated and then shows or hides itself as
 * locked-button view models arrive through accept. It remembers the lens id of the most recent
 * shown state.
 */
package com.belrorix.lenses.camera.carousel.locked.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import com.belrorix.camerakit.internal.HiddenState
import com.belrorix.camerakit.internal.Lazies
import com.belrorix.camerakit.internal.LockedButtonStateBinder
import com.belrorix.camerakit.internal.LockedButtonViewModel
import com.belrorix.camerakit.internal.NonBlankString
import com.belrorix.camerakit.internal.UnlockedState
import com.belrorix.camerakit.internal.ViewModelConsumer

class DefaultLockedButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) :
  AppCompatImageView(context, attrs, defStyleAttr), ViewModelConsumer {
  private val lazyViewModel = Lazies.of(LockedButtonStateBinder(this))
  private var lockedLens: NonBlankString? = null

  override fun onFinishInflate() {
    super.onFinishInflate()
    // It stays hidden until accept receives an UnlockedState. Model types other than the two
    // handled below leave visibility as it is.
    isVisible = false
  }

  override fun accept(viewModel: Any) {
    // The cast throws ClassCastException for any argument that is not a LockedButtonViewModel.
    val model = viewModel as LockedButtonViewModel
    when (model) {
      is UnlockedState -> {
        // A later HiddenState keeps this id; only the next UnlockedState replaces it.
        lockedLens = model.lensId
        isVisible = true
      }
      is HiddenState -> isVisible = false
      else -> Unit
    }
  }
}
