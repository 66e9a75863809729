/*
 * Event callback that asks for the microphone permission. One callback reports the grant result
 * and another handles the go-to-settings path, both through the view model.
 */
package com.peldador.autorap.ui.recording

import com.peldador.autorap.runtimepermissions.AutoRapPermissionRequests

class RecordingPerformanceActivityAddObservers3(val activity: RecordingPerformanceActivity) : Function1<Unit, Unit>
{
    override fun invoke(p1: Unit) {
        activity.requestPermissions(
            AutoRapPermissionRequests.micPermission,
            RecordingPerformanceActivityAddObservers3Result(this),
            RecordingPerformanceActivityAddObservers3Settings(this)
        )
    }
}
