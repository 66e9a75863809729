/*
 * Builds the recorder's audio capture object from its configuration and, when audio effects and
 * noise suppression are both on and the platform offers a suppressor, attaches one to that capture
 * session. The capture wrapper must exist before the suppressor is created, because the suppressor
 * needs its session id.
 */
package unnamed

import android.media.audiofx.AudioEffect
import android.media.audiofx.NoiseSuppressor
import android.os.SystemClock

class AudioRecorderStarter(val recorder: AudioRecorder) : Task {
    override fun run() {
        // The cast throws ClassCastException if the recorder holds a configuration that is not an
        // audio one.
        val audioConfig = recorder.config.recorderConfiguration as AudioRecorderConfiguration

        val timestamp = SystemClock.elapsedRealtime()
        val audioSource = recorder.context.audioSource
        val bufferSize = recorder.config.bufferSize
        recorder.componentId.value

        recorder.audioRecord = AudioRecordWrapper(audioSource, audioConfig, bufferSize)

        val audioRecord = recorder.audioRecord
        with(recorder.config) {
            if (audioEffectsEnabled && noiseSuppressorEnabled && audioRecord != null && NoiseSuppressor.isAvailable()) {
                val noiseSuppressor: NoiseSuppressor? = NoiseSuppressor.create(audioRecord.record.sessionId())
                if (noiseSuppressor != null) {
                    recorder.noiseSuppressor = noiseSuppressor
                    try {
                        // The suppressor counts as enabled if it was already on, or if turning it
                        // on returns AudioEffect.SUCCESS; because of the short-circuit, setEnabled
                        // is called only when it was off.
                        recorder.noiseSuppressorReporter.enabled =
                            noiseSuppressor.enabled || noiseSuppressor.setEnabled(true) == AudioEffect.SUCCESS
                        NoiseSuppressorLogAction(recorder)
                    } catch (e: IllegalStateException) {
                        NoiseSuppressorFailed
                    }
                } else {
                    NoiseSuppressorUnsupported
                }

            } else {
                NoiseSuppressorDisabled(recorder)
            }
        }
        // Uses the monotonic clock read before the capture object was built, so the stored time
        // covers both capture setup and suppressor setup.
        recorder.noiseSuppressorReporter.startElapsedTimeMillis = SystemClock.elapsedRealtime() - timestamp
    }
}
