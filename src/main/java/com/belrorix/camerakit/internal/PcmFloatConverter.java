/*
 * Audio processor that converts little-endian 24-bit or 32-bit integer PCM into 32-bit float PCM.
 * getOutputFormat accepts only those two encodings and keeps the sample rate and channel count.
 * convert reads the whole input buffer and writes one float per sample into a replaced output
 * buffer. It then marks the input consumed and readies the output for reading.
 */
package com.belrorix.camerakit.internal;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmFloatConverter extends AbstractAudioProcessor {

    public static final int NAN_BITS = Float.floatToIntBits(Float.NaN);

    // 536870912 and 805306368 are the 24-bit and 32-bit integer PCM encodings, 4 is float PCM.
    @Override
    public final PcmAudioFormat getOutputFormat(final PcmAudioFormat inputAudioFormat) throws ErrorCause {
        final int encoding = inputAudioFormat.encoding;
        final boolean isInputEncodingSupported = encoding == 536870912 || encoding == 805306368;
        if (!isInputEncodingSupported) {
            throw new ErrorCause(inputAudioFormat);
        }
        final boolean isOutputEncodingFloatPcm = encoding == 536870912 || encoding == 805306368;
        return isOutputEncodingFloatPcm
                ? new PcmAudioFormat(inputAudioFormat.sampleRate, inputAudioFormat.channelCount, 4)
                : PcmAudioFormat.NOT_SET;
    }

    @Override
    public final void convert(final ByteBuffer inputBuffer) {
        final int encoding = inputFormat.encoding;
        Checks.checkArgument(encoding == 536870912 || encoding == 805306368);
        final boolean is32BitInput = inputFormat.encoding == 805306368;
        final int inputAudioPosition = inputBuffer.position();
        final int inputAudioLimit = inputBuffer.limit();
        final int inputAudioSize = inputAudioLimit - inputAudioPosition;
        // 32-bit input keeps its byte count, while 24-bit input grows by 4/3, e.g. 300 input bytes
        // are 100 samples and give 400 output bytes.
        final ByteBuffer buffer = replaceOutputBuffer(is32BitInput ? inputAudioSize : (inputAudioSize / 3) * 4);

        if (is32BitInput) {
            for (int i = inputAudioPosition; i < inputAudioLimit; i += 4) {
                // Bytes are assembled low byte first, matching little-endian samples.
                final int v = (((inputBuffer.get(i + 3) & 0xFF) << 24)
                        | ((inputBuffer.get(i + 2) & 0xFF) << 16)
                        | ((inputBuffer.get(i + 1) & 0xFF) << 8)
                        | (inputBuffer.get(i) & 0xFF));
                // The factor is 1/2^31, so Integer.MIN_VALUE maps to -1.0 and Integer.MAX_VALUE to
                // just under 1.0.
                int normalized = Float.floatToIntBits((float) (v * 4.656612875245797e-10));
                // A result with NaN bits is written as 0.0 instead.
                if (normalized == NAN_BITS) {
                    normalized = Float.floatToIntBits(0);
                }
                buffer.putInt(normalized);
            }
        } else {
            for (int i = inputAudioPosition; i < inputAudioLimit; i += 3) {
                // The three bytes fill the top 24 bits and leave the low 8 at zero, so the same
                // scale applies. For example, bytes 00 00 40 give 0x40000000, which is 0.5.
                final int v = (((inputBuffer.get(i + 2) & 0xFF) << 24)
                        | ((inputBuffer.get(i + 1) & 0xFF) << 16)
                        | ((inputBuffer.get(i + 0) & 0xFF) << 8));
                int normalized = Float.floatToIntBits((float) (v * 4.656612875245797e-10));
                if (normalized == NAN_BITS) {
                    normalized = Float.floatToIntBits(0);
                }
                buffer.putInt(normalized);
            }
        }
        ((Buffer) inputBuffer).position(inputBuffer.limit());
        ((Buffer) buffer).flip();
    }

}
