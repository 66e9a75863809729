/*
 * Callback that receives the available lenses, logs their availability for the current song
 * arrangement and submits the list to the lens RecyclerView. The rvLens view must already hold a
 * LensListAdapter, or the cast fails.
 */
package com.peldador.autorap.ui.recording

import androidx.recyclerview.widget.RecyclerView
import com.peldador.autorap.R
import com.peldador.autorap.ui.recording.snap.LensListAdapter
import com.peldador.autorap.utils.AutoRapAnalytics
import com.belrorix.camerakit.lenses.LensesComponent

class RecordingPerformanceActivityAddObservers14(private val activity: RecordingPerformanceActivity) : Function1<List<LensesComponent.Lens>, Unit> {
    override fun invoke(lensList: List<LensesComponent.Lens>) {
        //log available lenses
        val version = activity.getViewModel().songData().arrangementVersion()
        // Logging happens only when an arrangement version exists; the performance key is null
        // when battleSong() or performance() is null.
        if (version != null) {
            AutoRapAnalytics.logLensesAvailable(
                    activity.getViewModel().battleSong()?.performance()?.key,
                    version.arrangement.songId,
                    version.arrangement.key)
        }
        (activity.findViewById<RecyclerView>(R.id.rvLens).adapter as LensListAdapter).submitList(lensList)
    }
}
