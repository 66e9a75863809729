/*
 * Converts PCM audio from several input encodings to 16-bit little-endian samples.
 * adjustOutputFormat accepts the listed encodings and throws for others. queueInput uses
 * flushedInputFormat.encoding to size the output, writes two bytes per input sample, consumes the
 * whole input and flips the output so it is ready to read.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmFormatConverter extends BaseAudioProcessor {

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        final int position = inputBuffer.position();
        final int limit = inputBuffer.limit();
        // Counts input bytes, not frames; outputSize scales it by bytes per sample, e.g. 6 bytes
        // of 24-bit input give (6 / 3) * 2 = 4.
        final int frameCount = (limit - position);

        int outputSize;
        switch (flushedInputFormat.encoding) {
            case 3: // 8-bit unsigned
                outputSize = frameCount * 2;
                break;
            case 4: // float
                outputSize = frameCount / 2;
                break;
            case 268435456: // 16-bit big endian
                outputSize = frameCount;
                break;
            case 536870912: // 24-bit
                outputSize = (frameCount / 3) * 2;
                break;
            case 805306368: // 32-bit
                outputSize = frameCount / 2;
                break;
            default:
                throw new IllegalStateException();
        }

        ByteBuffer buffer = ensureBuffer(outputSize);

        switch (flushedInputFormat.encoding) {
            case 3: {
                // Each unsigned byte minus 128 becomes the high byte over a zero low byte: 0xFF
                // gives 0x7F00 = 32512 and 0x80 gives 0.
                for (int i = position; i < limit; i++) {
                    buffer.put((byte) 0);
                    buffer.put((byte) ((inputBuffer.get(i) & 0xFF) - 128));
                }
                break;
            }
            case 4: {
                // Clamped to [-1, 1] before scaling by 32767, so 2.0 gives 32767 and 0.5 truncates
                // to 16383; written low byte first.
                for (int i = position; i < limit; i += 4) {
                    float floatVal = inputBuffer.getFloat(i);
                    short shortVal =
                            (short) (Short.MAX_VALUE * Math.max(-1f, Math.min(1f, floatVal)));
                    buffer.put((byte) (shortVal & 0xFF));
                    buffer.put((byte) ((shortVal >> 8) & 0xFF));
                }
                break;
            }
            case 268435456: {
                // Swapping each byte pair turns big-endian order into little-endian.
                for (int i = position; i < limit; i += 2) {
                    buffer.put(inputBuffer.get(i + 1));
                    buffer.put(inputBuffer.get(i));
                }
                break;
            }
            case 536870912: {
                // Keeps the two high bytes of each three-byte sample and drops the lowest; the
                // 32-bit case keeps bytes 2 and 3 of four likewise.
                for (int i = position; i < limit; i += 3) {
                    buffer.put(inputBuffer.get(i + 1));
                    buffer.put(inputBuffer.get(i + 2));
                }
                break;
            }
            case 805306368: {
                for (int i = position; i < limit; i += 4) {
                    buffer.put(inputBuffer.get(i + 2));
                    buffer.put(inputBuffer.get(i + 3));
                }
                break;
            }
            default:
                throw new IllegalStateException();
        }

        ((Buffer) inputBuffer).position(inputBuffer.limit());
        ((Buffer) buffer).flip();
    }

    @Override
    public final AudioFormat adjustOutputFormat(AudioFormat inputAudioFormat)
            throws UnsupportedFormatException {
        // Accepted encodings keep sample rate and channel count with encoding 2; an input already
        // at encoding 2 returns AudioFormat.UNKNOWN.
        switch (inputAudioFormat.encoding) {
            case 3:
            case 2:
            case 268435456:
            case 536870912:
            case 805306368:
            case 4:
                // Encoding 2 (16-bit little endian) is already the output format
                return inputAudioFormat.encoding != 2
                        ? new AudioFormat(
                        inputAudioFormat.sampleRate, inputAudioFormat.channelCount, 2)
                        : AudioFormat.UNKNOWN;
            default:
                throw new UnsupportedFormatException(inputAudioFormat);
        }
    }
}
