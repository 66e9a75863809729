/*
 * Builds the recording view model with the song, premium-play and camera-permission values, which
 * the framework's default factory cannot pass.
 */
package com.peldador.autorap.ui.recording

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.peldador.autorap.utils.BattleSong

class RecordingPerformanceViewModelFactory(private val application: Application,
                                           private val battleSong: BattleSong?,
                                           private val wasPremiumPlayDeducted: Boolean,
                                           private val cameraPermissionsGranted: Boolean) :
        ViewModelProvider.AndroidViewModelFactory(application) {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any requested class that RecordingPerformanceViewModel can be assigned to, such as
        // ViewModel itself, gets a new instance; other classes throw.
        return if (modelClass.isAssignableFrom(RecordingPerformanceViewModel::class.java)) {
            RecordingPerformanceViewModel(application, battleSong, wasPremiumPlayDeducted, cameraPermissionsGranted) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
