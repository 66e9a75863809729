/*
 * Ties the native GL audio visualizer to a SurfaceView's lifecycle. On creation it hands NdkLib
 * the view's surface and the app assets, then sets the bars' background color from a resource. On
 * destruction it passes nulls. Size changes are ignored.
 */
package com.peldador.autorap.ui.recording

import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.core.content.ContextCompat
import com.peldador.autorap.NdkLib
import com.peldador.autorap.R

class AudioVisualizerSurfaceCallback(
    private val activity: RecordingPerformanceActivity,
    private val surfaceView: SurfaceView
) : SurfaceHolder.Callback {
    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        NdkLib.setGlSurface(surfaceView.holder.surface, surfaceView.context.assets)
        NdkLib.setAudioBarsBackgroundColor(
            ContextCompat.getColor(
                activity,
                R.color.recording_no_camera_background
            )
        )
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Android forbids touching the surface once this callback returns, so the nulls are sent
        // here.
        NdkLib.setGlSurface(null, null)
    }
}
