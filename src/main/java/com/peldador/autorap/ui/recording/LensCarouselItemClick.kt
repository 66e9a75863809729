/*
 * Handles a tap on a lens in the carousel. Tapping a lens other than the view model's current one
 * only scrolls the carousel so that lens snaps into place. Tapping the current lens does four
 * things: it ends the hint tutorial, resets the carousel, loads the lens image into the record
 * button and applies the lens state to the activity.
 */
package com.peldador.autorap.ui.recording

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.peldador.android.utils.ImageUtils
import com.peldador.autorap.R
import com.peldador.autorap.extension.smoothScrollToSnapPosition
import com.peldador.autorap.ui.recording.custom_view.RecordingButton
import com.peldador.autorap.ui.recording.snap.AdaptableLens
import com.peldador.autorap.ui.recording.snap.ExcludeDecorationSnapHelper

class LensCarouselItemClick(
    private val activity: RecordingPerformanceActivity,
    private val helper: ExcludeDecorationSnapHelper
) : Function2<Int, AdaptableLens, Unit> {
    override fun invoke(position: Int, adaptableLens: AdaptableLens) {
        // Ids are compared, not objects, so a different AdaptableLens that wraps the current lens
        // still counts as already selected.
        if (activity.viewModel.lens.id != adaptableLens.snapLens.id) {
            // This branch only scrolls; nothing in it changes the view model's lens.
            activity.findViewById<RecyclerView>(R.id.rvLens).smoothScrollToSnapPosition(position, helper)
        } else {
            // If hintManager is null, the tutorial step is skipped.
            activity.hintManager?.finishTutorial()
            activity.resetLensCarousel()
            ImageUtils.a(
                adaptableLens.universalImageUri,
                activity.findViewById<RecordingButton>(R.id.buttonRecording)
                    .findViewById<ImageView>(R.id.ivLensImage)
            )
            // "-0" is the id of the empty lens
            val isLensActive = activity.viewModel.lens.id != "-0"
            // For example, tapping the empty lens while it is current passes false here.
            activity.applyLensState(isLensActive)
        }
    }
}
