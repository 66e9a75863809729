/*
 * Runs when the lens carousel snaps to a new position. Snapping onto the empty lens hides the
 * apply views, blanks that lens's icon, selects position 0 and clears the activity's selected
 * lens. For any other lens, the processor may be asked to apply it, with a delayed progress
 * display. The view model then stores the lens and tracks analytics.
 */
package com.peldador.autorap.ui.recording

import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.peldador.autorap.R
import com.peldador.autorap.ui.recording.snap.AdaptableLens
import com.peldador.autorap.ui.recording.snap.EmptyLens
import com.peldador.autorap.ui.recording.snap.LensListAdapter

class LensCarouselSnapPosChanged(
    private val activity: RecordingPerformanceActivity,
    private val adapter: LensListAdapter
) : Function2<Int, Int, Unit> {
    override fun invoke(oldPosition: Int, newPosition: Int) {
        // newPosition must be a valid index into currentList, and the item there must be an
        // AdaptableLens, or this throws.
        val selectedLens = adapter.currentList[newPosition] as AdaptableLens
        if (selectedLens.snapLens.id == "-0") {
            activity.hideLensApplyViews()
            ((adapter.currentList[0] as AdaptableLens).snapLens as EmptyLens).iconResId = 0
            // Assumes the empty lens sits at index 0, which the cast above also requires.
            adapter.selectedPosition = 0
            activity.clearSelectedLens()
        } else {
            if (activity.viewModel.lens.id != "-0" || activity.viewModel.lens.id == "-0"
            ) {
                ((adapter.currentList[0] as AdaptableLens).snapLens as EmptyLens).iconResId =
                    R.drawable.ic_lens_circle
                adapter.selectedPosition = 0
            }

            // The lens is applied only while the carousel is shown and no apply is already
            // running, judged by the progress bar's visibility. Otherwise only the view model is
            // updated.
            if (activity.findViewById<RecyclerView>(R.id.rvLens).isVisible &&
                !activity.findViewById<ProgressBar>(R.id.pbLensApply).isVisible
            ) {
                // The progress bar shows only after 400 ms. LensesProcessorEventConsumer clears
                // this handler on Applied, so an apply that reports within 400 ms never shows it.
                activity.handler.postDelayed({
                    activity.showLensApplyProgress()
                }, 400L)
                // session must be non-null at this point, or !! throws.
                activity.session!!.lenses.processor.apply(selectedLens.snapLens)
            }
            // Set at once, before the processor reports Applied; LensesProcessorEventConsumer sets
            // the lens again when that event arrives.
            activity.viewModel.setLens(selectedLens.snapLens)
            activity.viewModel.trackPerformanceAnalytics()
        }
    }
}
