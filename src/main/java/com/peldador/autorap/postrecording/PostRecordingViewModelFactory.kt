/*
 * Builds PostRecordingViewModel with the recording-specific arguments the default factory cannot
 * supply, so ViewModelProvider can create and keep it. Any other requested class raises
 * IllegalArgumentException.
 */
package com.peldador.autorap.postrecording

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.peldador.autorap.Song
import com.peldador.autorap.ui.recording.VideoRenderStats
import com.peldador.autorap.utils.BattleSong

class PostRecordingViewModelFactory(private val application: Application,
                                    private val song: Song, private val battleSong: BattleSong?,
                                    private val talkMode: Boolean,
                                    private val videoRenderStats: VideoRenderStats?,
                                    private val lensId: String?
    ) : ViewModelProvider.AndroidViewModelFactory(application) {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PostRecordingViewModel::class.java)) {
            // The unchecked cast holds because the class check above passed.
            return PostRecordingViewModel(application, song, battleSong, talkMode, videoRenderStats, lensId) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
