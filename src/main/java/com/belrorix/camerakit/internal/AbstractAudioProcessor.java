package com.belrorix.camerakit.internal;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Base of the audio processors: holds the input format and the output buffer. A processor answers
 * the format it outputs for an input format ({@link #getOutputFormat} or {@link #onConfigure}) and
 * converts input into {@link #replaceOutputBuffer(int)} ({@link #convert} or {@link #queueInput}).
 */
public abstract class AbstractAudioProcessor {
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    public PcmAudioFormat inputFormat = PcmAudioFormat.NOT_SET;
    public AudioFormatSpec inputAudioFormat = AudioFormatSpec.NOT_SET;
    public ByteBuffer buffer = EMPTY_BUFFER;
    public ByteBuffer outputBuffer = EMPTY_BUFFER;

    public PcmAudioFormat getOutputFormat(PcmAudioFormat inputAudioFormat) throws ErrorCause {
        throw new ErrorCause(inputAudioFormat);
    }

    public void convert(ByteBuffer inputBuffer) {
        queueInput(inputBuffer);
    }

    public AudioFormatSpec onConfigure(AudioFormatSpec audioFormat) throws ErrorCause {
        throw new ErrorCause(audioFormat);
    }

    public void queueInput(ByteBuffer inputBuffer) {
        throw new IllegalStateException("No input expected");
    }

    /** The output buffer, cleared, with room for {@code size} bytes. */
    public final ByteBuffer replaceOutputBuffer(int size) {
        if (buffer.capacity() < size) {
            buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            buffer.clear();
        }
        outputBuffer = buffer;
        return buffer;
    }
}
