/*
 * Converts integer PCM audio of three or four bytes per sample into 32-bit float samples.
 * onConfigure accepts the two integer encodings and announces float encoding 4 as the output; when
 * the input is already 4 it returns NOT_SET. queueInput then reads every little-endian sample,
 * scales it to a float, writes the float's bit pattern into the output buffer, consumes the whole
 * input and flips the output so it is ready to read.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class PcmFloatEncoder extends BaseAudioProcessor {
  public static final int NAN_BITS = Float.floatToIntBits(Float.NaN);

  /**
   * Scales the value by 1 / Integer.MAX_VALUE and writes it as float bits; NaN is written as 0.
   *
   * @param value expected to be in [Integer.MIN_VALUE, Integer.MAX_VALUE]
   */
  private static void putFixedAsFloat(int value, ByteBuffer buffer) {
    float floatValue = (float) (value * 4.656612875245797e-10);
    int intBits = Float.floatToIntBits(floatValue);
    buffer.putInt(intBits == NAN_BITS ? Float.floatToIntBits(0f) : intBits);
  }

  @Override
  public void queueInput(ByteBuffer inputBuffer) {
    int position = inputBuffer.position();
    int limit = inputBuffer.limit();
    // This counts bytes rather than frames: limit minus position is the number of input bytes left
    // to convert.
    int frameCount = (limit - position);
    ByteBuffer buffer;
    switch (flushedInputFormat.encoding) {
      case 536870912: // three bytes per sample
        // Each 3-byte sample becomes a 4-byte float, so 6 input bytes (2 samples) need 6 / 3 * 4 =
        // 8 output bytes.
        buffer = ensureBuffer(frameCount / 3 * 4);
        for (int i = position; i < limit; i += 3) {
          // The three bytes are placed in the top 24 bits with a zero low byte, so the sample
          // keeps its sign; bytes 00 00 40 give 0x40000000, which the scaling turns into about
          // 0.5.
          int value =
              (inputBuffer.get(i) & 0xFF) << 8
                  | (inputBuffer.get(i + 1) & 0xFF) << 16
                  | (inputBuffer.get(i + 2) & 0xFF) << 24;
          putFixedAsFloat(value, buffer);
        }
        break;
      case 805306368: // four bytes per sample
        // Input and output are both four bytes per sample, so the output is the same size as the
        // input.
        buffer = ensureBuffer(frameCount);
        for (int i = position; i < limit; i += 4) {
          int value =
              (inputBuffer.get(i) & 0xFF)
                  | (inputBuffer.get(i + 1) & 0xFF) << 8
                  | (inputBuffer.get(i + 2) & 0xFF) << 16
                  | (inputBuffer.get(i + 3) & 0xFF) << 24;
          putFixedAsFloat(value, buffer);
        }
        break;
      default:
        throw new IllegalStateException();
    }
    // Moving the position to the limit marks all of the input as consumed.
    inputBuffer.position(inputBuffer.limit());
    // The flip sets the limit to the bytes just written and rewinds to zero so downstream code can
    // read them.
    buffer.flip();
  }

  @Override
  public AudioFormat onConfigure(AudioFormat inputAudioFormat)
      throws UnhandledAudioFormatException {
    int encoding = inputAudioFormat.encoding;
    // Any encoding other than the two integer formats and float 4 is rejected here, before any
    // input is queued.
    if (encoding != 536870912 && encoding != 805306368 && encoding != 4) {
      throw new UnhandledAudioFormatException(inputAudioFormat);
    }
    // 4 is the float encoding produced by this processor.
    return encoding != 4
        ? new AudioFormat(
            inputAudioFormat.sampleRate, inputAudioFormat.channelCount, 4)
        : AudioFormat.NOT_SET;
  }
}
