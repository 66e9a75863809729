package com.peldador.autorap.video.remapper

import android.media.MediaCodec
import android.os.HandlerThread

/**
 * A class that creates and manages a codec in its own HandlerThread. Used by both
 * encoders and decoders. The class provides the basic life cycle for all derived-class
 * purposes and is instantiated and setup independently of MediaCodec.
 * Once created, the codec executes independently on its own thread.
 * Derived classes create actual specialized encoders and decoders.
 */
open class AsyncCodec(threadName: String) {

    /**
     * a HandlerThread that will run the Callbacks for this codec
     */
    private val handlerThread = HandlerThread(threadName)

    /**
     * Started at construction so the looper exists when createCodec asks for it. Every codec made
     * by this instance gets its callbacks on this one thread.
     */
    init {
        handlerThread.start()
    }

    /**
     * stop the HandlerThread (and all the codec operations) running on it
     * does not stop the encoder or the decoder
     */
    open suspend fun release() {
        handlerThread.quit()
    }

    /**
     * @param isEncoder true if requesting to create an encoder
     * false if requesting to create a decoder
     * @param callback The Callback to use with this codec.
     */
    protected fun createCodec(isEncoder: Boolean, mimeType: String, callback: MediaCodec.Callback): MediaCodec {
        // A MediaCodec delivers callbacks on the looper of the thread that created it. The codec
        // is therefore created on the handler thread, and this call blocks until that is done.
        val handler = CodecCallbackHandler(handlerThread.looper)
        handler.create(isEncoder, mimeType, callback)
        return handler.codec
    }

    /**
     * The name given to the constructor.
     */
    val name: String
        get() = handlerThread.name
}
