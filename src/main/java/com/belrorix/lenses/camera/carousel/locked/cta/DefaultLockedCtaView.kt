/*
 * A call-to-action row with a title and a subtitle that follows the CTA view models passed to
 * accept. A shown state records the lens id, sets a fixed title string and makes the row visible.
 * A subtitle state loads its text from a resource, and a hidden state takes the row out of layout.
 * The two text views are found in onFinishInflate, so accept must not touch them before inflation
 * ends.
 */
package com.belrorix.lenses.camera.carousel.locked.cta

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.belrorix.camerakit.R
import com.belrorix.camerakit.internal.CtaViewModel
import com.belrorix.camerakit.internal.CtaViewModelProvider
import com.belrorix.camerakit.internal.HiddenCtaState
import com.belrorix.camerakit.internal.Lazies
import com.belrorix.camerakit.internal.NonBlankString
import com.belrorix.camerakit.internal.ReducerSource
import com.belrorix.camerakit.internal.ShownCtaState
import com.belrorix.camerakit.internal.SubTitleState

class DefaultLockedCtaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ReducerSource {

  private val lazyViewModel = Lazies.of(CtaViewModelProvider(this))
  private lateinit var lensState: NonBlankString
  private lateinit var titleView: TextView
  private lateinit var subTitleView: TextView
  override fun accept(viewModel: Any) {
    // The cast throws for any argument that is not a CtaViewModel.
    val model = viewModel as CtaViewModel
    when (model) {
      is ShownCtaState -> {
        lensState = model.lensId
        titleView.text = resources.getString(R.string.locked_lens_cta_text)
        visibility = VISIBLE
      }
      is SubTitleState ->
        subTitleView.text = resources.getText(model.unlockSubTitle)
      is HiddenCtaState -> visibility = View.GONE
      else -> Unit
    }

  }

  override fun onFinishInflate() {
    super.onFinishInflate()

    // Both lookups assume the inflated children carry these ids.
    titleView = findViewById(R.id.lenses_camera_locked_cta_view_button)
    subTitleView = findViewById(R.id.lenses_camera_locked_cta_view_subtitle)
  }
}
