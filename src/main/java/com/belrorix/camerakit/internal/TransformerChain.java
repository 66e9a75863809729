/*
 * Places two internally created processors after the caller's audio processors and exposes the
 * combined array. Example: with two processors passed in, the array has four slots, holding the
 * inputs at 0 and 1, the SilenceSkippingProcessor at 2 and the SecondaryAudioProcessor at 3.
 */
package com.belrorix.camerakit.internal;

public final class TransformerChain implements EventMarker2 {
   public final SecondaryAudioProcessor silenceProcessor;
   public final SilenceSkippingProcessor pitchProcessor;
   public final AudioProcessor2[] processors;

   public TransformerChain(AudioProcessor2... audioProcessors) {
      // Two extra slots are reserved for the processors created below; with no arguments the array
      // holds only those two.
      this.processors = new AudioProcessor2[audioProcessors.length + 2];
      System.arraycopy(audioProcessors, 0, this.processors, 0, audioProcessors.length);
      this.pitchProcessor = new SilenceSkippingProcessor();
      this.silenceProcessor = new SecondaryAudioProcessor();
      // The created processors always come after every caller processor, in this order.
      this.processors[audioProcessors.length] = this.pitchProcessor;
      this.processors[audioProcessors.length + 1] = this.silenceProcessor;
   }

   /**
    * Returns the internal array itself, so callers share it with this chain.
    */
   public final AudioProcessor2[] getProcessors() {
      return this.processors;
   }
}
