/*
 * A growable byte buffer that also holds a timestamp in microseconds; it is constructed by passing
 * 1 to the parent constructor.
 */
package com.belrorix.camerakit.internal;

public class DecoderSampleBuffer extends GrowableByteBuffer {
   public long timestampUs;

   public DecoderSampleBuffer() {
      super(1);
   }
}
