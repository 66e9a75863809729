package com.peldador.smf.camera_x_integration

import android.content.Context
import android.util.Log
import android.util.Size
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import java.util.concurrent.Executor
import java.util.concurrent.Executors

internal class CameraXContainer(val ctx: Context) {

    private var mController: CameraLifecycleController = CameraLifecycleController()

    // Surface provider for preview case, if specified.
    private var mSurfaceProvider: Preview.SurfaceProvider? = null

    // Analyzer instance, if specified
    private var mAnalyzer: ImageAnalysis.Analyzer? = null

    // Single-thread executor shared by all analysis use cases of this container
    private val mAnalysisExecutor: Executor by lazy { Executors.newSingleThreadExecutor() }

    /**
     * The surface provider and analyzer are read when the listener runs, so they must be set
     * before the camera provider becomes available.
     */
    fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(ctx)

        cameraProviderFuture.addListener({
            // Used to bind the lifecycle of cameras to the lifecycle owner
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()

            // Preview
            var preview: Preview? = null

            // A Preview is created only when a surface provider was set.
            mSurfaceProvider?.let {
                // Must be specified
                preview = Preview.Builder()
                    .build()

                preview?.setSurfaceProvider(mSurfaceProvider)
            }

            var analysis: ImageAnalysis? = null

            // Frames target 1920x1080. With KEEP_ONLY_LATEST, frames are dropped while the
            // analyzer is still busy.
            mAnalyzer?.let {
                // Must be specified
                analysis = ImageAnalysis.Builder()
                    .setTargetResolution(Size(1920, 1080))
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()

                // All startCamera calls share one single-thread executor, so analyze calls run
                // one at a time.
                var executor: Executor = mAnalysisExecutor

                analysis?.setAnalyzer(executor, mAnalyzer!!)
            }

            // If neither a surface provider nor an analyzer is set, an empty list is bound.
            var useCases : MutableList<UseCase> = mutableListOf()

            preview?.let {
                useCases.add(it)
            }

            analysis?.let {
                useCases.add(it)
            }

            // Select back camera
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            // A binding failure is only logged; the caller gets no signal and the camera stays
            // unbound.
            try {
                // Unbind use cases before rebinding
                cameraProvider.unbindAll()

                // Bind use cases to camera
                cameraProvider.bindToLifecycle(
                    mController,
                    cameraSelector,
                    *useCases.toTypedArray()
                )
            } catch (exc: Exception) {
                Log.e(TAG, "Use case binding failed", exc)
            }
        }, ContextCompat.getMainExecutor(ctx))
    }

    fun setSurfaceProvider(surfaceProvider: Preview.SurfaceProvider) {
        mSurfaceProvider = surfaceProvider
    }

    fun setImageAnalyzer(analyzer: ImageAnalysis.Analyzer) {
        mAnalyzer = analyzer
    }

    fun getController() : CameraLifecycleController {
        return mController
    }

    companion object {
        private const val TAG = "CameraXTest"
    }
}
