/*
 * Base audio processor that tracks the configured formats, one reusable direct output buffer and
 * an end-of-stream flag, and leaves the output format and the output itself to subclasses.
 * configure stores the input format and asks adjustOutputFormat for the output format.
 * ensureBuffer hands out the shared buffer and marks it as pending output, which getOutput returns
 * once and then clears. flush copies the current formats into the flushed fields and clears the
 * pending output and the finished flag. reset also drops the buffer and sets every format back to
 * UNKNOWN. The onFlush, onQueueEndOfStream and onReset hooks run after this bookkeeping.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BaseAudioProcessor implements Interceptor2 {

  public ByteBuffer buffer;
  public ByteBuffer pendingOutput;

  public AudioFormat inputFormat;
  public AudioFormat outputFormat;
  public AudioFormat flushedInputFormat;
  public AudioFormat flushedOutputFormat;

  public boolean finished;

  public BaseAudioProcessor() {
    // Both buffers start as the shared EMPTY_BUFFER, so the identity checks in isEnded and
    // getOutput work before any output exists.
    buffer = pendingOutput = EMPTY_BUFFER;
    inputFormat = outputFormat = flushedInputFormat = flushedOutputFormat = AudioFormat.UNKNOWN;
  }

  public abstract AudioFormat adjustOutputFormat(AudioFormat inputFormat)
      throws UnsupportedFormatException;

  @Override
  public final void flush() {
    pendingOutput = EMPTY_BUFFER;
    finished = false;
    flushedInputFormat = inputFormat;
    flushedOutputFormat = outputFormat;
    onFlush();
  }

  @Override
  public final AudioFormat configure(AudioFormat inputFormat)
      throws UnsupportedFormatException {
    this.inputFormat = inputFormat;
    outputFormat = adjustOutputFormat(inputFormat);
    // When adjustOutputFormat yields UNKNOWN, the processor is inactive and callers receive
    // UNKNOWN instead of an output format.
    return isActive() ? outputFormat : AudioFormat.UNKNOWN;
  }

  @Override
  public boolean isActive() {
    return outputFormat != AudioFormat.UNKNOWN;
  }

  @Override
  public final void queueEndOfStream() {
    finished = true;
    onQueueEndOfStream();
  }

  public void onQueueEndOfStream() {
    // Do nothing.
  }

  @Override
  public ByteBuffer getOutput() {
    ByteBuffer output = pendingOutput;
    pendingOutput = EMPTY_BUFFER;
    return output;
  }

  @Override
  public boolean isEnded() {
    // A processor ends only after queueEndOfStream has run and its last output has been taken
    // through getOutput.
    return finished && pendingOutput == EMPTY_BUFFER;
  }

  @Override
  public final void reset() {
    flush();
    buffer = EMPTY_BUFFER;
    inputFormat = outputFormat = flushedInputFormat = flushedOutputFormat = AudioFormat.UNKNOWN;
    onReset();
  }

  public void onReset() {
    // Do nothing.
  }

  /** Called at the end of {@link #flush()}. */
  public void onFlush() {
    // Do nothing.
  }

  /**
   * Returns a direct {@link ByteBuffer} of the given size. Calling this method invalidates any
   * previously returned buffer.
   *
   * @param size The buffer size in bytes.
   * @return The ByteBuffer.
   */
  public final ByteBuffer ensureBuffer(int size) {
    if (buffer.capacity() < size) {
      buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
    } else {
      ((Buffer) buffer).clear();
    }
    pendingOutput = buffer;
    return buffer;
  }
}
