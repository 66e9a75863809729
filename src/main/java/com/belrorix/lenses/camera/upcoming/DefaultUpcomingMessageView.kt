/*
 * Shows the lens release-date message only while accept receives an UpcomingViewModel, and hides
 * itself for any other value, including null.
 */
package com.belrorix.lenses.camera.upcoming

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.belrorix.camerakit.R
import com.belrorix.camerakit.internal.CameraLifecycleAware
import com.belrorix.camerakit.internal.UpcomingViewModel

/**
 * Default view for the upcoming state.
 */
class DefaultUpcomingMessageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CameraLifecycleAware {
    /**
     * Bound in onFinishInflate, so accept must not run before inflation finishes or reading this
     * lateinit field throws.
     */
    lateinit var releaseDateView: TextView

    public override fun onFinishInflate() {
        super.onFinishInflate()
        // Starts hidden so nothing shows until an UpcomingViewModel arrives.
        visibility = View.GONE
        releaseDateView = findViewById(R.id.lens_release_date_text_view)
    }

    override fun accept(viewModel: Any?) {
        if (viewModel is UpcomingViewModel) {
            releaseDateView.text = resources.getString(R.string.camera_upcoming_lens_release_date, null)
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }
}
