/*
 * Tells the view model when the microphone permission flow asks to go to settings, reaching the
 * activity through the owning request callback.
 */
package com.peldador.autorap.ui.recording

import com.peldador.android.runtimepermissions.RunTimePermissionsRequester

    class RecordingPerformanceActivityAddObservers3Settings(private
        val outer: RecordingPerformanceActivityAddObservers3): RunTimePermissionsRequester.GoToSettingsCallback {
        override fun goToSettings() {
            outer.activity.getViewModel().onMicPermissionGoToSettings()
        }
    }
