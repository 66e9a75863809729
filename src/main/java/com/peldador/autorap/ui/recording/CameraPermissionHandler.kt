package com.peldador.autorap.ui.recording

import com.peldador.android.runtimepermissions.RunTimePermissionsRequester
import com.peldador.autorap.PreferencesHelper
import com.peldador.autorap.runtimepermissions.AutoRapPermissionRequests

/**
 * Handler for cameraPermissionRequested event.
 * Handles the camera permission request
 * Pass the result to the [viewModel] and show the lens hint if hints were shown before
 */
class CameraPermissionHandler(private val activity: RecordingPerformanceActivity) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        activity.requestPermission(AutoRapPermissionRequests.CAMERA,
                object : RunTimePermissionsRequester.ResultCallback {
                    override fun onResult(granted: Boolean, permissions: Set<String>) {
                        // Only granted is forwarded; the permissions set is not used.
                        activity.viewModel.onCameraPermissionResult(granted)
                        // The lens hint shows whether or not permission was granted, but only when
                        // the hint count is above 0.
                        if (PreferencesHelper.getHintShownCount(activity) > 0) {
                            activity.lensHintManager?.show(activity.hintOffsetX, activity.hintOffsetY)
                        }
                    }
                },
                object : RunTimePermissionsRequester.GoToSettingsCallback {
                    override fun goToSettings() {
                        activity.viewModel.openCameraSettings()
                    }
                })
    }
}
