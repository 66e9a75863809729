/*
 * Consumes lens processor events through the lambda passed to value.a, which takes an Applied
 * event. It then cancels everything pending on the activity's handler, including any delayed
 * progress display, and posts hiding of the apply views. It also posts a title update that shows
 * the name of applied.a() with an icon and padding. Finally it records applied.a() in the view
 * model.
 */
package com.peldador.autorap.ui.recording

import android.widget.TextView
import androidx.core.view.ViewCompat
import com.peldador.autorap.R
import com.belrorix.camerakit.common.Consumer
import com.belrorix.camerakit.lenses.LensesComponent
import com.belrorix.camerakit.lenses.a

class LensesProcessorEventConsumer(
    private val activity: RecordingPerformanceActivity
) : Consumer<LensesComponent.Processor.Event> {
    override fun accept(value: LensesComponent.Processor.Event) {
        value.a { applied: LensesComponent.Processor.Event.Applied ->
            activity.handler.removeCallbacksAndMessages(null)
            // Posting after the clear keeps this runnable from being removed with the others.
            activity.handler.post {
                activity.hideLensApplyViews()
            }
            // The title update is deferred to the view's queue, and the view is looked up again
            // inside the runnable.
            activity.findViewById<TextView>(R.id.tvLensTitle).post {
                val tvLensTitle = activity.findViewById<TextView>(R.id.tvLensTitle)
                tvLensTitle.text = applied.a().name
                // Layout direction 0 puts the title icon on the left, otherwise on the right
                if (ViewCompat.h(tvLensTitle) == 0) {
                    // compoundDrawables are ordered left, top, right, bottom. The icon is set only
                    // when its slot is empty, so repeated Applied events leave it as is.
                    if (tvLensTitle.compoundDrawables[0] == null) {
                        tvLensTitle.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.ic_lens_title,
                            0,
                            0,
                            0
                        )
                    }
                } else {
                    if (tvLensTitle.compoundDrawables[2] == null) {
                        tvLensTitle.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_lens_title,
                            0
                        )
                    }
                }
                val paddingXs =
                    activity.resources.getDimensionPixelSize(R.dimen.padding_xsmall)
                tvLensTitle.compoundDrawablePadding = paddingXs
            }
            // Runs immediately, before either posted UI update.
            activity.viewModel.setLens(applied.a())
        }
    }
}
