/*
 * Tells the view model when the camera permission flow leads to the settings screen, via the
 * owning request callback's activity.
 */
package com.peldador.autorap.ui.recording

import com.peldador.android.runtimepermissions.RunTimePermissionsRequester

class RecordingPerformanceActivityAddObservers4Settings(private val outer: RecordingPerformanceActivityAddObservers4)  : RunTimePermissionsRequester.GoToSettingsCallback {
    override fun goToSettings() {
        outer.activity.getViewModel().onCameraPermissionGoToSettings()

    }
}
