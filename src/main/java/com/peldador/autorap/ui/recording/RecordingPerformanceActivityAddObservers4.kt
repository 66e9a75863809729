/*
 * Event callback that requests the camera permission set, wiring a result callback and a
 * go-to-settings callback that each report back to the view model.
 */
package com.peldador.autorap.ui.recording

import com.peldador.autorap.runtimepermissions.AutoRapPermissionRequests

class RecordingPerformanceActivityAddObservers4(val activity: RecordingPerformanceActivity) : Function1<Unit, Unit>
{
    override fun invoke(p1: Unit) {
        activity.requestPermissions(
            AutoRapPermissionRequests.CAMERA_SONG_PERMISSION,
            RecordingPerformanceActivityAddObservers4Result(this),
            RecordingPerformanceActivityAddObservers4Settings(this)
        )
    }
}
