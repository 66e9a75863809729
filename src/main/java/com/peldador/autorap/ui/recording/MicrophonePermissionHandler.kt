/*
 * Runs the microphone permission request for the recording screen, sends the grant result to the
 * view model and routes a go-to-settings request to it as well.
 */
package com.peldador.autorap.ui.recording

import com.peldador.android.runtimepermissions.RunTimePermissionsRequester
import com.peldador.autorap.runtimepermissions.AutoRapPermissionRequests

/**
 * Handler for microphonePermissionRequested event.
 * Handles the microphone permission request
 * Pass the result to the [viewModel]
 */
class MicrophonePermissionHandler(private val activity: RecordingPerformanceActivity) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        activity.requestPermission(AutoRapPermissionRequests.MICROPHONE,
                object : RunTimePermissionsRequester.ResultCallback {
                    override fun onResult(granted: Boolean, permissions: Set<String>) {
                        // Only the granted flag is forwarded, and the permission set is ignored.
                        activity.viewModel.onMicrophonePermissionResult(granted)
                    }
                },
                object : RunTimePermissionsRequester.GoToSettingsCallback {
                    override fun goToSettings() {
                        // Leaves the settings navigation to the view model.
                        activity.viewModel.openMicrophoneSettings()
                    }
                })
    }
}
