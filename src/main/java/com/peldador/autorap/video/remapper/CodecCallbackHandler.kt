package com.peldador.autorap.video.remapper

import android.annotation.SuppressLint
import android.media.MediaCodec
import android.os.Handler
import android.os.Looper
import android.os.Message
import java.io.IOException
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/*
  class for synchronizing media codec instantiation with a handler
 */
class CodecCallbackHandler(l: Looper) : Handler(l) {

    @SuppressLint("NewApi")
    lateinit var codec: MediaCodec
        private set
    private var isEncoder: Boolean = false
    private lateinit var mime: String
    private lateinit var callback: MediaCodec.Callback
    private var setDone = false

    private val lock = ReentrantLock()
    private val condition = lock.newCondition()

    /**
     * @param isEncoder true if requesting to create an encoder
     * false if requesting to create a decoder
     * @param mime string containing the mime type for the codec creation
     * @param callback The Callback to use with this codec.
     */
    @SuppressLint("NewApi")
    fun create(isEncoder: Boolean, mime: String, callback: MediaCodec.Callback) {
        // Stored before the message is posted because handleMessage reads these on the looper
        // thread.
        this.isEncoder = isEncoder
        this.mime = mime
        this.callback = callback

        // Reset so a repeated create() waits for its own codec instead of returning at once.
        setDone = false
        sendEmptyMessage(0)
        // Must not be called from this handler's own looper thread. The message could never run,
        // and this would wait forever.
        lock.withLock {
            // The loop absorbs spurious wakeups. It exits only once handleMessage has set setDone
            // under the lock.
            while (!setDone) {
                try {
                    condition.await()
                } catch (e: InterruptedException) {
                }
            }
        }
    }

    /**
     * creates the codec on the handler's thread and wakes up the waiting create()
     */
    @SuppressLint("NewApi")
    override fun handleMessage(msg: Message) {
        try {
            codec = if (isEncoder) {
                MediaCodec.createEncoderByType(mime)
            } else {
                MediaCodec.createDecoderByType(mime)
            }
            // Set before signalling because async mode needs the callback in place before the caller
            // configures the codec.
            codec.setCallback(callback)
        } catch (e: IOException) {
        } catch (e: IllegalArgumentException) {
        }

        lock.withLock {
            setDone = true
            condition.signalAll()
        }
    }
}
