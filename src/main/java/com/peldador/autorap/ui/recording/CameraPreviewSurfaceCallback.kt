/*
 * Reacts only when the camera preview surface is destroyed, by asking the activity to close its
 * connections. Creation and size changes are ignored.
 */
package com.peldador.autorap.ui.recording

import android.view.SurfaceHolder

class CameraPreviewSurfaceCallback(
    private val activity: RecordingPerformanceActivity
) : SurfaceHolder.Callback {
    override fun surfaceCreated(holder: SurfaceHolder) {
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }


    override fun surfaceDestroyed(holder: SurfaceHolder) {
        activity.closeConnections()
    }
}
