/*
 * Forwards each public call unchanged to a private native function of the same name, with two
 * conversions: a component type goes down as its enum ordinal, and integer status results come
 * back through SmfErrorType.fromCode. Calls that create things return raw ids, and later calls
 * take those ids back. Manager ids go to the component and pipeline calls, and GL context ids go
 * to the init, deinit and destroy calls. Positions, read parameters and created ids are returned
 * as the native side gives them, with no mapping.
 */
package com.peldador.smf

import android.view.Surface

/**
 * JNI binding of the native media framework (library "smf"): component managers (pipelines),
 * their components, and the GL contexts video is rendered into. Ids are handed out by the native
 * side; a negative id is a failure.
 */
class Smf {

    fun createComponentManager(): Int = nativeCreateComponentManager()

    fun destroyComponentManager(componentManagerId: Int) = nativeDestroyComponentManager(componentManagerId)

    /**
     * The type crosses as its ordinal, so reordering SmfComponentType changes what the native side
     * receives; for example, ESMFPR_H264VIDEODECODER is sent as 3.
     */
    fun createComponent(componentManagerId: Int, type: SmfComponentType, params: String): Int =
        nativeCreateComponent(componentManagerId, type.ordinal, params)

    /**
     * fromCode maps by position, so 0 becomes SUCCESS, 1 becomes ERR_FAILED, and any out-of-range
     * code, such as -1 or 7, also becomes ERR_FAILED.
     */
    fun connectComponent(componentManagerId: Int, componentIdA: Int, componentIdB: Int): SmfErrorType =
        SmfErrorType.fromCode(nativeConnectComponent(componentManagerId, componentIdA, componentIdB))

    fun readParamString(componentId: Int, key: String): String = nativeReadParamString(componentId, key)

    fun writeParamString(componentId: Int, key: String, value: String): SmfErrorType =
        SmfErrorType.fromCode(nativeWriteParamString(componentId, key, value))

    fun runPipeline(componentManagerId: Int): SmfErrorType = SmfErrorType.fromCode(nativeRunPipeline(componentManagerId))

    fun stopPipeline(componentManagerId: Int): SmfErrorType = SmfErrorType.fromCode(nativeStopPipeline(componentManagerId))

    fun pausePipeline(componentManagerId: Int): SmfErrorType = SmfErrorType.fromCode(nativePausePipeline(componentManagerId))

    fun registerListener(componentManagerId: Int, listener: SmfNotificationListener): SmfErrorType =
        SmfErrorType.fromCode(nativeRegisterListener(componentManagerId, listener))

    fun seek(componentManagerId: Int, percentage: Float): SmfErrorType =
        SmfErrorType.fromCode(nativeSeek(componentManagerId, percentage))

    fun seekMs(componentManagerId: Int, millisecondsOffset: Long): SmfErrorType =
        SmfErrorType.fromCode(nativeSeekMs(componentManagerId, millisecondsOffset))

    /**
     * Unlike the status calls, this returns the native float as is; no range or failure value is
     * checked here.
     */
    fun getCurrentPosition(componentManagerId: Int): Float = nativeGetCurrentPosition(componentManagerId)

    fun getCurrentPositionMs(componentManagerId: Int): Long = nativeGetCurrentPositionMs(componentManagerId)

    fun createGlContext(): Int = nativeCreateGlContext()

    /**
     * Returns nothing, so the caller cannot tell from this call whether binding the surface
     * worked.
     */
    fun initGlContext(glContextId: Int, surface: Surface) = nativeInitGlContext(glContextId, surface)

    fun deinitGLContext(glContextId: Int) = nativeDeinitGlContext(glContextId)

    fun destroyGlContext(glContextId: Int) = nativeDestroyGlContext(glContextId)

    private external fun nativeCreateComponentManager(): Int
    private external fun nativeDestroyComponentManager(componentManagerId: Int)
    private external fun nativeCreateComponent(componentManagerId: Int, type: Int, params: String): Int
    private external fun nativeConnectComponent(componentManagerId: Int, componentIdA: Int, componentIdB: Int): Int
    private external fun nativeReadParamString(componentId: Int, key: String): String
    private external fun nativeWriteParamString(componentId: Int, key: String, value: String): Int
    private external fun nativeRunPipeline(componentManagerId: Int): Int
    private external fun nativeStopPipeline(componentManagerId: Int): Int
    private external fun nativePausePipeline(componentManagerId: Int): Int
    private external fun nativeRegisterListener(componentManagerId: Int, listener: SmfNotificationListener): Int
    private external fun nativeSeek(componentManagerId: Int, percentage: Float): Int
    private external fun nativeSeekMs(componentManagerId: Int, millisecondsOffset: Long): Int
    private external fun nativeGetCurrentPosition(componentManagerId: Int): Float
    private external fun nativeGetCurrentPositionMs(componentManagerId: Int): Long
    private external fun nativeCreateGlContext(): Int
    private external fun nativeInitGlContext(glContextId: Int, surface: Surface)
    private external fun nativeDeinitGlContext(glContextId: Int)
    private external fun nativeDestroyGlContext(glContextId: Int)

    /**
     * The companion is initialised when Smf is first used, which loads "smf" before any external
     * function can be called; without it, the first native call would throw UnsatisfiedLinkError.
     */
    companion object {
        init {
            System.loadLibrary("smf")
        }
    }
}
