/*
 * Callback that opens the post-recording screen with the recorded song, audio flag, battle song,
 * render stats and lens id, then finishes this activity.
 */
package com.peldador.autorap.ui.recording

import com.peldador.autorap.postrecording.PostRecordingActivity

class RecordingPerformanceActivityAddObservers7(private val activity: RecordingPerformanceActivity) : Function1<GoToPostRecordingEventData, Unit> {
    override fun invoke(eventOutcome: GoToPostRecordingEventData) {
        // the lens id is only passed on when a real lens was selected and is in use
        val selectedCombinedLensID =
            if ( activity.viewModel.lens.id != "-0" && activity.viewModel.lensApplied.value!! ) {
                activity.viewModel.lens.id
            }
            else {
                null
            }
        activity.startActivity(
            PostRecordingActivity.createIntent(activity,
                eventOutcome.song,
                activity.viewModel.isAudioOn,
                activity.viewModel.battleSong,
                eventOutcome.videoRenderStats,
                selectedCombinedLensID ))
        // Finishing after startActivity removes the recording screen from the back stack.
        activity.finish()
    }
}
