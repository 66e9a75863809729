/*
 * Reports the camera permission outcome to the view model, then asks the hint manager to show its
 * hints once with the activity's first-shown and dismissed callbacks.
 */
package com.peldador.autorap.ui.recording

import com.peldador.android.runtimepermissions.RunTimePermissionsRequester

class RecordingPerformanceActivityAddObservers4Result(private val outer: RecordingPerformanceActivityAddObservers4) : RunTimePermissionsRequester.ResultCallback {
    override fun onResult(granted: Boolean, deniedPermissions: MutableSet<String>) {
        outer.activity.getViewModel().onCameraPermissionResult(granted)
        // Skipped when getHintManager() returns null; runs whether or not permission was granted.
        outer.activity.getHintManager()?.showHintsOnce(outer.activity.getOnFirstHintShown(), outer.activity.getOnHintDismissed())
    }
}
