package com.peldador.smf.camera_x_integration

import android.os.Process
import android.util.Size
import android.view.Surface
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceRequest
import androidx.core.util.Consumer
import java.util.concurrent.Executor

/**
 * Implementation of CameraX surface provider who uses the native (core) API to generate a Surface
 */
internal class NativeSurfaceProvider(
    val mNativePtr: Long // Core API SurfaceProvider implementation pointer
) : Preview.SurfaceProvider, Consumer<SurfaceRequest.Result> {

    /**
     * By default, result callbacks arrive on this executor's own handler thread, unless
     * setExecutor replaces it.
     */
    private var mExecutor: Executor =
        SingleThreadHandlerExecutor("NativeSurfaceProvider", Process.THREAD_PRIORITY_DEFAULT)

    external fun getSurface(nativePtr: Long, width: Int, height: Int): Surface?
    external fun onSurfaceResult(nativePtr: Long, resultCode: Int)

    /**
     * A zero pointer means there is no native instance, so the request gets no surface.
     */
    override fun onSurfaceRequested(request: SurfaceRequest) {
        // If we don't have a pointer to the native core API instance, exit early.
        if (mNativePtr == 0L) {
            request.willNotProvideSurface()
            return
        }

        // Retrieve the resolution suggested by CameraX
        val requestedResolution: Size = request.resolution

        // Request a new output surface from the core API
        // (use the resolution that CameraX suggested)
        val outputSurface = getSurface(
            mNativePtr, requestedResolution.width, requestedResolution.height
        )

        // If we weren't able to retrieve a surface, exit early
        if (outputSurface == null) {
            // The native side returned no surface, so none is provided to CameraX.
            request.willNotProvideSurface()
        } else {
            // Provide the new surface to CameraX
            request.provideSurface(outputSurface, mExecutor, this)
        }
    }

    /**
     * The result code is passed as an Int to the native instance behind mNativePtr.
     */
    override fun accept(result: SurfaceRequest.Result) {
        // Notify the core API about the surface's result.
        onSurfaceResult(mNativePtr, result.resultCode)
    }

    /**
     * Only later surface requests use this executor; the previous one is not shut down.
     */
    fun setExecutor(executor: Executor) {
        mExecutor = executor
    }
}
