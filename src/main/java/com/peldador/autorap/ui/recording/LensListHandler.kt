/*
 * When a new lens list arrives, logs the current arrangement to analytics if the audio manager has
 * one, then hands the list to the adapter of the lens RecyclerView.
 */
package com.peldador.autorap.ui.recording

import androidx.recyclerview.widget.RecyclerView
import com.peldador.autorap.R
import com.peldador.autorap.ui.recording.snap.LensListAdapter
import com.peldador.autorap.utils.AutoRapAnalytics

/**
 * Handler for lensList event.
 * Log the arrangement when known and update the Lens adapter
 *
 */
class LensListHandler(private val activity: RecordingPerformanceActivity) : (List<@JvmSuppressWildcards LensModel>) -> Unit {
    override fun invoke(lenses: List<LensModel>) {
        val audioManager = activity.viewModel.audioManager.value
        val arrangementVersion = audioManager?.arrangementVersion
        // Logging is skipped while the audio manager or its arrangement version is still null, but
        // the adapter update below runs either way.
        if (arrangementVersion != null) {
            val mood = arrangementVersion.arrangement.key
            val lyricsId = arrangementVersion.arrangement.songId
            val rapId = activity.viewModel.currentSong?.performance?.key
            AutoRapAnalytics.logArrangement(rapId, lyricsId, mood)
        }

        (activity.findViewById<RecyclerView>(R.id.rvLens).adapter as LensListAdapter).setLenses(lenses)
    }
}
