/*
 * Exposes two audio entry points: one wraps an executor into a source of audio processors, and the
 * other hands out audio input frames.
 */
@file:JvmName("AudioProcessors")

package com.belrorix.camerakit

import com.belrorix.camerakit.internal.ExecutorAudioProcessorSource
import com.belrorix.camerakit.internal.FramePool
import com.belrorix.camerakit.internal.MutableAudioInputFrame
import com.belrorix.camerakit.internal.SchedulerHolder3
import java.util.concurrent.ExecutorService

fun createSource(executorService: ExecutorService): Source<AudioProcessor> =
    ExecutorAudioProcessorSource(
        executorService,
        SchedulerHolder3.DEFAULT
    )

/**
 * Reuses a pooled frame when the pool has one and otherwise allocates a new one; the caller's
 * buffer is assigned here without a copy.
 */
fun obtainFrame(buffer: ByteArray, samplesCount: Int): AudioProcessor.Input.Frame {
    val frame = FramePool.pool<MutableAudioInputFrame>().acquire()
        ?: MutableAudioInputFrame()
    frame.buffer = buffer
    frame.samplesCount = samplesCount
    return frame
}
