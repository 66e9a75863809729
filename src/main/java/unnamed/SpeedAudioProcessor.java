/*
 * Audio processor that changes the speed, pitch and sample rate of PCM audio by feeding samples
 * through an AudioTimeStretcher. The expected order is configure, then flush, which builds or
 * resets the stretcher when the processor is active, then repeated queueInput and getOutput, then
 * queueEndOfStream and isEnded. reset returns every field to its constructed state. Samples move
 * as shorts: input bytes are viewed as a ShortBuffer, and stretched frames are copied into a
 * reusable direct ByteBuffer that getOutput hands out once.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public final class SpeedAudioProcessor implements AudioProcessor2 {
    public boolean configured;
    /**
     * Formats captured at the last active flush; the stretcher is built from these, not from the
     * latest configure.
     */
    public AudioFormat flushedInputFormat;
    public AudioFormat flushedOutputFormat;
    /**
     * Reusable direct buffer that stretched output is written into before it is published as
     * outputBuffer.
     */
    public ByteBuffer inputBuffer;
    /**
     * Byte counters since the last flush or reset.
     */
    public long inputBytes;
    public AudioFormat inputFormat;
    public AudioFormat outputFormat;
    public long outputBytes;
    public ByteBuffer outputBuffer;
    /**
     * -1 keeps the input sample rate; any other value becomes the output rate in configure.
     */
    public int outputSampleRate;
    public ShortBuffer shortBuffer;
    public AudioTimeStretcher stretch;
    public boolean ended;
    public float pitch = 1.0f;
    /**
     * With speed and pitch both at 1 and matching rates, isActive is false.
     */
    public float speed = 1.0f;

    public SpeedAudioProcessor() {
        AudioFormat audioFormat = AudioFormat.UNKNOWN;
        this.inputFormat = audioFormat;
        this.outputFormat = audioFormat;
        this.flushedInputFormat = audioFormat;
        this.flushedOutputFormat = audioFormat;
        this.inputBuffer = AudioProcessor2.EMPTY_BUFFER;
        this.shortBuffer = this.inputBuffer.asShortBuffer();
        this.outputBuffer = AudioProcessor2.EMPTY_BUFFER;
        this.outputSampleRate = -1;
    }

    @Override
    public final AudioFormat configure(AudioFormat inputFormat) throws UnsupportedFormatException {
        // Only encoding code 2 is accepted; the output keeps code 2 and the input channel count.
        if (inputFormat.encoding != 2) {
            throw new UnsupportedFormatException(inputFormat);
        }
        int format = this.outputSampleRate;
        // Example: with outputSampleRate -1, a 44100 Hz stereo input gives 44100 Hz stereo output;
        // with outputSampleRate 48000 it gives 48000 Hz.
        if (format == -1) {
            format = inputFormat.sampleRate;
        }
        this.inputFormat = inputFormat;
        this.outputFormat = new AudioFormat(format, inputFormat.channelCount, 2);
        // configured makes the next active flush build a fresh stretcher.
        this.configured = true;
        return this.outputFormat;
    }

    @Override
    public final boolean isActive() {
        // Active when the output rate is known and either speed or pitch is at least 0.01 away
        // from 1, or the two rates differ. Example: speed 1.005 with equal rates is inactive, and
        // speed 1.5 is active.
        return this.outputFormat.sampleRate != -1 && (Math.abs(this.speed - 1.0f) >= 0.01f || Math.abs(this.pitch - 1.0f) >= 0.01f || this.outputFormat.sampleRate != this.inputFormat.sampleRate);
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        // A stretcher is required here; only an active flush after configure creates one.
        AudioTimeStretcher t = LensesUtils.requireNonNullOrThrow(this.stretch);
        if (inputBuffer.hasRemaining()) {
            ShortBuffer s = inputBuffer.asShortBuffer();
            int inputSize = inputBuffer.remaining();
            this.inputBytes += inputSize;
            int channelCount = t.channelCount;
            // A frame is one short per channel; for example, 4096 bytes of stereo input are 2048
            // shorts, or 1024 frames.
            int frameCount = s.remaining() / channelCount;
            t.inputBuffer = t.ensureSpaceForAdditionalFrames(t.inputBuffer, t.inputFrameCount, frameCount);
            s.get(t.inputBuffer, t.inputFrameCount * t.channelCount, channelCount * frameCount * 2 / 2);
            t.inputFrameCount += frameCount;
            t.processStreamInput();
            // Reading through the short view does not move the byte buffer, so its position is
            // advanced by hand to mark every remaining input byte as consumed.
            inputBuffer.position(inputBuffer.position() + inputSize);
        }
        // Pending stretched output in bytes: frames times channels times 2 bytes per short.
        int outputSize = t.outputFrameCount * t.channelCount * 2;
        if (outputSize > 0) {
            // The buffer only grows. One that is large enough is reused after both views are
            // cleared.
            if (this.inputBuffer.capacity() < outputSize) {
                this.inputBuffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
                this.shortBuffer = this.inputBuffer.asShortBuffer();
            } else {
                this.inputBuffer.clear();
                this.shortBuffer.clear();
            }
            ShortBuffer output = this.shortBuffer;
            // The short view holds at least outputSize / 2 shorts, so every pending frame is taken
            // here.
            int frameCount = Math.min(output.remaining() / t.channelCount, t.outputFrameCount);
            output.put(t.outputBuffer, 0, t.channelCount * frameCount);
            t.outputFrameCount -= frameCount;
            short[] outputSamples = t.outputBuffer;
            int channels = t.channelCount;
            // Move the samples that did not fit to the start of the buffer.
            System.arraycopy(outputSamples, frameCount * channels, outputSamples, 0, t.outputFrameCount * channels);
            this.outputBytes += outputSize;
            // Writes went through the short view, so the byte buffer's position is still 0;
            // limiting it to outputSize exposes exactly the bytes written.
            this.inputBuffer.limit(outputSize);
            // Output is published by aliasing, so the next queueInput that produces output
            // overwrites it; read it with getOutput first.
            this.outputBuffer = this.inputBuffer;
        }
    }

    @Override
    public final void queueEndOfStream() {
        AudioTimeStretcher t = this.stretch;
        if (t != null) {
            int inputFrameCount = t.inputFrameCount;
            float speed = t.speed;
            float pitch = t.pitch;
            float rate = t.rate * pitch;
            // This is the output the real input alone should yield, so output made from the silent
            // padding can be trimmed afterwards. Example: 1000 input frames, speed 2, pitch 1,
            // rate 1, no pitch frames and no pending output give (1000 / 2 + 0) / 1 + 0.5,
            // truncated to 500.
            int expectedOutputFrames = t.outputFrameCount + (int) ((inputFrameCount / (speed / pitch) + t.pitchFrameCount) / rate + 0.5F);
            // Pad the remaining input with silence so that it gets processed.
            t.inputBuffer = t.ensureSpaceForAdditionalFrames(t.inputBuffer, inputFrameCount, t.maxRequiredFrameCount * 2 + inputFrameCount);
            for (int i = 0; i < t.maxRequiredFrameCount * 2 * t.channelCount; i++) {
                t.inputBuffer[t.channelCount * inputFrameCount + i] = 0;
            }
            t.inputFrameCount = t.maxRequiredFrameCount * 2 + t.inputFrameCount;
            t.processStreamInput();
            // Output beyond expectedOutputFrames comes from the padding and is dropped.
            if (t.outputFrameCount > expectedOutputFrames) {
                t.outputFrameCount = expectedOutputFrames;
            }
            // Input-side counters are cleared, so the stretcher keeps only the trimmed output.
            t.inputFrameCount = 0;
            t.remainingInputToCopyFrameCount = 0;
            t.pitchFrameCount = 0;
        }
        // Set even when there is no stretcher; isEnded then depends on this flag alone.
        this.ended = true;
    }

    @Override
    public final ByteBuffer getOutput() {
        // Hands the buffer out once: a second call before new output returns the empty buffer.
        ByteBuffer outputBuffer = this.outputBuffer;
        this.outputBuffer = AudioProcessor2.EMPTY_BUFFER;
        return outputBuffer;
    }

    @Override
    public final boolean isEnded() {
        // True only after queueEndOfStream, and once queueInput has moved every remaining
        // stretched frame out of the stretcher.
        return this.ended && (this.stretch == null || this.stretch.outputFrameCount * this.stretch.channelCount * 2 == 0);
    }

    @Override
    public final void flush() {
        // When the processor is inactive the stretcher is left alone, and only the buffers and
        // counters below are reset.
        if (isActive()) {
            this.flushedInputFormat = this.inputFormat;
            this.flushedOutputFormat = this.outputFormat;
            // Once configure has run, each active flush builds a new stretcher from the captured
            // formats, speed and pitch. Otherwise an existing stretcher only has its counters
            // zeroed.
            if (this.configured) {
                this.stretch = new AudioTimeStretcher(this.flushedInputFormat.sampleRate, this.flushedInputFormat.channelCount, this.speed, this.pitch, this.flushedOutputFormat.sampleRate);
            } else {
                AudioTimeStretcher t = this.stretch;
                if (t != null) {
                    t.inputFrameCount = 0;
                    t.outputFrameCount = 0;
                    t.pitchFrameCount = 0;
                    t.oldRatePosition = 0;
                    t.newRatePosition = 0;
                    t.remainingInputToCopyFrameCount = 0;
                    t.prevPeriod = 0;
                    t.prevMinDiff = 0;
                    t.minDiff = 0;
                    t.maxDiff = 0;
                }
            }
        }
        this.outputBuffer = AudioProcessor2.EMPTY_BUFFER;
        this.inputBytes = 0L;
        this.outputBytes = 0L;
        this.ended = false;
    }

    @Override
    public final void reset() {
        // Unlike flush, reset also restores speed and pitch to 1 and drops the stretcher, so
        // configure and flush are needed again before queueInput.
        this.speed = 1.0f;
        this.pitch = 1.0f;
        AudioFormat audioFormat = AudioFormat.UNKNOWN;
        this.inputFormat = audioFormat;
        this.outputFormat = audioFormat;
        this.flushedInputFormat = audioFormat;
        this.flushedOutputFormat = audioFormat;
        this.inputBuffer = AudioProcessor2.EMPTY_BUFFER;
        this.shortBuffer = this.inputBuffer.asShortBuffer();
        this.outputBuffer = AudioProcessor2.EMPTY_BUFFER;
        this.outputSampleRate = -1;
        this.configured = false;
        this.stretch = null;
        this.inputBytes = 0L;
        this.outputBytes = 0L;
        this.ended = false;
    }
}
