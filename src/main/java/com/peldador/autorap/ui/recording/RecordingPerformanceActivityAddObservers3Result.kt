/*
 * Forwards the microphone permission outcome to the view model; only the granted flag is used and
 * the denied set is ignored.
 */
package com.peldador.autorap.ui.recording

import com.peldador.android.runtimepermissions.RunTimePermissionsRequester

class RecordingPerformanceActivityAddObservers3Result(private val outer: RecordingPerformanceActivityAddObservers3): RunTimePermissionsRequester.ResultCallback {
    override fun onResult(granted: Boolean, deniedPermissions: MutableSet<String>) {
        outer.activity.getViewModel().onMicPermissionResult(granted)
    }
}
