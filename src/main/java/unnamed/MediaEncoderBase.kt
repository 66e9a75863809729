/*
 * Bridges MediaCodec's asynchronous callbacks into two lazily created subjects. Input buffer
 * indices go to inputSubject, while sample buffers, format changes and errors go to outputSubject,
 * which createSource exposes. Output handling also tracks key-frame timestamps so it can ask the
 * codec for a sync frame when config.keyFrameIntervalMs has passed.
 */
package unnamed

import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Bundle
import android.os.Handler

/**
 * Base for codec-backed encoders; forwards codec callbacks to the input and output subjects.
 */
public abstract class MediaEncoderBase(
    val config: MediaEncoderParams,
    val handler: Handler
) : ChainableTransform<CodecInputData, AbstractStopState>,
    DeferredStepFactory<CodecInputData, AbstractStopState> {

    val formatSubjectLazy = Preconditions2.createLazy { PublishSubject3<Any>() }
    val inputSubjectLazy =
        Preconditions2.createLazy { PublishSubject3<CodecInputData>() }
    val outputSubjectLazy =
        Preconditions2.createLazy { PublishSubject3<AbstractStopState>() }

    val inputSubject: PublishSubject3<CodecInputData> by inputSubjectLazy
    val outputSubject: PublishSubject3<AbstractStopState> by outputSubjectLazy
    /**
     * lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var encoder: CodecLease

    abstract val codec: MediaCodecWrapper2

    /**
     * Starts at 0, so the first interval is measured from presentation time 0.
     */
    var lastKeyFrameTimeUs = 0L

    inner class EncoderCallback : CodecCallback() {
        override fun onInputBufferAvailable(mediaCodec: MediaCodec, index: Int) {
            inputSubject.onNext(CodecInputData(codec, index))
        }

        override fun onOutputBufferAvailable(
            mediaCodec: MediaCodec,
            index: Int,
            info: MediaCodec.BufferInfo
        ) {
            // End of stream completes both subjects. The same buffer still goes through the checks
            // below.
            if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                outputSubject.onComplete()
                inputSubject.onComplete()
            }
            // Codec-config buffers are not emitted as samples. ClickHandler runs through
            // firstError instead, and any error it returns fails outputSubject.
            if (info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0) {
                Preconditions2.firstError(arrayOf<Function0<*>>(ClickHandler(this, index)))
                    ?.let { outputSubject.onError(it) }
            } else {
                outputSubject.onNext(SampleOutputEvent(codec, index, info))
            }
            // Example: with a 2000 ms interval and the last key frame at 1,000,000 µs, a frame at
            // 3,000,000 µs differs by 2,000,000 µs, so a sync frame is requested. This repeats on
            // each later non-key frame until a key frame resets the time. An interval of -1 turns
            // the check off.
            if (info.flags and MediaCodec.BUFFER_FLAG_KEY_FRAME != 0) {
                lastKeyFrameTimeUs = info.presentationTimeUs
            } else if (config.keyFrameIntervalMs != -1L) {
                // Ask for a sync frame once the key frame interval has passed.
                if (info.presentationTimeUs - lastKeyFrameTimeUs >= config.keyFrameIntervalMs * 1_000) {
                    val params = Bundle()
                    params.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0)
                    codec.setParameters(params)
                }
            }
        }

        override fun onOutputFormatChanged(mediaCodec: MediaCodec, format: MediaFormat) {
            outputSubject.onNext(FormatChangedEvent(codec, format))
        }

        /**
         * Each subject gets a MessageException carrying only the original message, followed by
         * onComplete.
         */
        override fun onError(mediaCodec: MediaCodec, ex: Exception) {
            outputSubject.onError(MessageException(ex.message))
            outputSubject.onComplete()
            inputSubject.onError(MessageException(ex.message))
            inputSubject.onComplete()
        }
    }

    override fun createSource(): Observable2<AbstractStopState> = outputSubject

}
