/*
 * Audio processor that rewrites several input sample layouts as 16-bit samples. onConfigure checks
 * the incoming encoding and reports the output format. queueInput then reads the configured input
 * encoding, sizes an output buffer for it and rewrites every sample into that buffer.
 */
package com.belrorix.camerakit.internal;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class UnsignedPcmConverter extends AbstractAudioProcessor {
    @Override
    public final AudioFormatSpec onConfigure(AudioFormatSpec audioFormat) throws ErrorCause {
        int encoding = audioFormat.encoding;
        // Only these five encodings are accepted; any other encoding throws ErrorCause carrying
        // the rejected format.
        if (encoding != 3 && encoding != 2 && encoding != 268435456 && encoding != 536870912 && encoding != 805306368) {
            throw new ErrorCause(audioFormat);
        }
        // Input that is already in encoding 2 yields NOT_SET; every other accepted input keeps its
        // sample rate and channel count and switches to encoding 2.
        return encoding != 2 ? new AudioFormatSpec(audioFormat.sampleRate, audioFormat.channelCount, 2) : AudioFormatSpec.NOT_SET;
    }

    // Converts the input samples to 16-bit PCM.
    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        int remaining = limit - position;
        int outputSize;
        switch (this.inputAudioFormat.encoding) {
            case 3:
                // Output sizes for 6 input bytes: encoding 3 gives 12, encoding 536870912 gives
                // (6/3)*2 = 4, encoding 805306368 gives 3, and encoding 268435456 gives 6.
                outputSize = remaining * 2;
                break;
            case 536870912:
                outputSize = (remaining / 3) * 2;
                break;
            case 805306368:
                outputSize = remaining / 2;
                break;
            case 268435456:
                outputSize = remaining;
                break;
            default:
                throw new IllegalStateException();
        }

        ByteBuffer outputBuffer = replaceOutputBuffer(outputSize);
        int encoding = this.inputAudioFormat.encoding;
        if (encoding == 3) {
            // Each byte is made signed by subtracting 128 and is written after a zero byte, so an
            // input of 0 becomes -128 and an input of 255 becomes 127.
            for (int i = position; i < limit; i++) {
                outputBuffer.put((byte) 0);
                outputBuffer.put((byte) ((inputBuffer.get(i) & 255) - 128));
            }
        } else if (encoding == 268435456) {
            // Swaps the two bytes of each pair.
            while (position < limit) {
                outputBuffer.put(inputBuffer.get(position + 1));
                outputBuffer.put(inputBuffer.get(position));
                position += 2;
            }
        } else if (encoding == 536870912) {
            // Keeps bytes 1 and 2 of each 3-byte group and drops byte 0.
            while (position < limit) {
                outputBuffer.put(inputBuffer.get(position + 1));
                outputBuffer.put(inputBuffer.get(position + 2));
                position += 3;
            }
        } else if (encoding != 805306368) {
            throw new IllegalStateException();
        } else {
            // Keeps bytes 2 and 3 of each 4-byte group and drops the first two.
            while (position < limit) {
                outputBuffer.put(inputBuffer.get(position + 2));
                outputBuffer.put(inputBuffer.get(position + 3));
                position += 4;
            }
        }
        ((Buffer) inputBuffer).position(inputBuffer.limit());
        ((Buffer) outputBuffer).flip();
    }
}
