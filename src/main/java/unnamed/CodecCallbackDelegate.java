/*
 * Wraps another codec callback so that each MediaCodec event first updates the wrapper's buffer
 * pool or codec state and only then reaches the delegate, which therefore sees the updated
 * bookkeeping.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;

public class CodecCallbackDelegate extends CodecCallback {
  public final CodecCallback delegate;
  public final MediaCodecWrapper2 wrapper;

  @Override
  public final void onInputBufferAvailable(MediaCodec codec, int index) {
    wrapper.bufferPool.inputPendingBuffers.add(index);
    delegate.onInputBufferAvailable(codec, index);
  }

  @Override
  public final void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
    // Counts the pending output buffer before the pool's internal release runs, then forwards the
    // event.
    wrapper.bufferPool.outputPendingBuffers.incrementAndGet();
    wrapper.bufferPool.releaseInternalBuffer();
    delegate.onOutputBufferAvailable(codec, index, info);
  }

  @Override
  public final void onError(MediaCodec codec, Exception e) {
    // The error state is recorded before forwarding, so the delegate's handler already observes
    // it.
    wrapper.codecState.set(CodecState2.ERROR);
    delegate.onError(codec, e);
  }

  @Override
  public final void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
    delegate.onOutputFormatChanged(codec, format);
  }

  public CodecCallbackDelegate(MediaCodecWrapper2 wrapper, CodecCallback callback) {
    super();
    this.wrapper = wrapper;
    this.delegate = callback;
  }
}
