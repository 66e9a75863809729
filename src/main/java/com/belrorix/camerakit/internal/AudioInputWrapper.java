/*
 * Audio input that copies sample rate, channel count and buffer size from a source input at
 * construction. Frames are forwarded through a shared AudioFrameSource. Subscribing installs the
 * given consumer as the source's single frame consumer, and the returned Closeable swaps in a
 * consumer that drops every frame.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.AudioProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;

public final class AudioInputWrapper implements AudioProcessor.Input {
   public final AudioFrameSource dispatcher;
   public final int sampleRate;
   public final int channels;
   public final int bufferSize;

   public AudioInputWrapper(AudioProcessor.Input source, AudioFrameSource dispatcher) {
      this.dispatcher = dispatcher;
      // These values are read once, so later changes in the source are not reflected here.
      this.sampleRate = source.getSampleRate();
      this.channels = source.getChannels();
      this.bufferSize = source.getBufferSize();
   }

   public static final void ignoreFrame(AudioProcessor.Input.Frame frame) {
   }

   @Override
   public final int getBufferSize() {
      return this.bufferSize;
   }

   @Override
   public final int getChannels() {
      return this.channels;
   }

   @Override
   public final int getSampleRate() {
      return this.sampleRate;
   }

   @Override
   public final Closeable subscribeTo(Consumer onFrameAvailable) {
      Checks.checkParameterNotNull(onFrameAvailable, "onFrameAvailable");
      AudioFrameSource dispatcher = this.dispatcher;
      // Only one consumer is held: a second subscribe replaces the first, and closing either
      // returned handle stops delivery for both.
      dispatcher.frameConsumer = onFrameAvailable;
      return () -> unsubscribe(dispatcher);
   }

   // Closing swaps in a consumer that drops every frame.
   public static final void unsubscribe(AudioFrameSource this$0) {
      Checks.checkParameterNotNull(this$0, "");
      this$0.frameConsumer = (Consumer<AudioProcessor.Input.Frame>) AudioInputWrapper::ignoreFrame;
   }
}
