/*
 * Image-processor input that wraps one already-captured frame with a fixed size, rotation and
 * facing. subscribeTo hands this input to the consumer at once and returns a closeable that does
 * nothing, because there is no stream to stop. readFrame returns the same frame every time, and
 * the GL attach and detach calls do nothing. equals, hashCode and toString cover all five fields.
 */
package unnamed;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;

import com.belrorix.camerakit.internal.*;
import java.io.Closeable;

public final class SingleFrameInput implements ImageProcessor.Input {
   public final int width;
   public final int height;
   public final int rotationDegrees;
   public final boolean facingFront;
   public final BitmapFrame3 frame;

   @Override
   public final int getWidth() {
      return this.width;
   }

   @Override
   public final int getHeight() {
      return this.height;
   }

   @Override
   public final int getRotationDegrees() {
      return this.rotationDegrees;
   }

   @Override
   public final boolean getFacingFront() {
      return this.facingFront;
   }

   /**
    * No-op, like detachFromGlContext; the texture id is ignored.
    */
   @Override
   public final void attachToGlContext(int textureId) {
   }

   @Override
   public final void detachFromGlContext() {
   }

   @Override
   public final Closeable subscribeTo(Consumer<ImageProcessor.Input> consumer) {
      // The consumer is called once, synchronously, before subscribeTo returns.
      consumer.accept(this);
      return NoOpCloseable.INSTANCE;
   }

   @Override
   public final ImageProcessor.Input.Frame readFrame() {
      return this.frame;
   }

   public SingleFrameInput(int width, int height, int rotationDegrees, boolean facingFront, BitmapFrame3 frame) {
      this.width = width;
      this.height = height;
      this.rotationDegrees = rotationDegrees;
      this.facingFront = facingFront;
      this.frame = frame;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         same: {
            if(other instanceof SingleFrameInput) {
               SingleFrameInput input = (SingleFrameInput)other;
               // Equal only when all five fields match, with the frames compared through
               // Intrinsics.areEqual.
               if(this.width == input.width && this.height == input.height && this.rotationDegrees == input.rotationDegrees && this.facingFront == input.facingFront && Intrinsics.areEqual(this.frame, input.frame)) {
                  break same;
               }
            }

            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Folds the fields in order with multiplier 31. For example, width 2, height 3 and rotation
      // 90 give (2*31+3)*31+90 = 2105.
      int result = (this.width * 31 + this.height) * 31 + this.rotationDegrees;
      boolean front = this.facingFront;
      int frontHash = 1;
      // The boolean counts as 1 for true and 0 for false. With true, 2105 becomes (2105*31+1)*31 =
      // 2022936 before the frame hash is added.
      if(!front) {
         frontHash = 0;
      }

      int combined = (result * 31 + frontHash) * 31;
      BitmapFrame3 frame = this.frame;
      int frameHash;
      // A null frame contributes 0.
      if(frame != null) {
         frameHash = frame.hashCode();
      } else {
         frameHash = 0;
      }

      return combined + frameHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = TextUtils2.newBuilder("SingleFrameWithCallbackInput(width=").append(this.width).append(", height=").append(this.height).append(", rotationDegrees=").append(this.rotationDegrees).append(", facingFront=").append(this.facingFront).append(", frame=").append(this.frame).append(")");
      return builder.toString();
   }
}
