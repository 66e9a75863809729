/*
 * Immutable value holder that bundles an asynchronous video encoder, a muxer pipeline and an event
 * emitter. Its equality, hash code and text form are all derived from those three fields, so two
 * bundles built from the same parts compare equal and hash alike.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class AsyncModeComponents {

   public final AsyncVideoEncoder encoder;
   public final MuxerPipeline bridge;
   public final Emitter onEventObserver;


   public AsyncModeComponents(AsyncVideoEncoder encoder, MuxerPipeline bridge, Emitter onEventObserver) {
      this.encoder = encoder;
      this.bridge = bridge;
      this.onEventObserver = onEventObserver;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference short-circuits to true without comparing any fields.
      if(this != other) {
         if(!(other instanceof AsyncModeComponents)) {
            return false;
         }

         AsyncModeComponents that = (AsyncModeComponents)other;
         // The fields are compared pairwise with Preconditions.areEqual, and the first mismatch
         // returns false.
         if(!Preconditions.areEqual(this.encoder, that.encoder) || !Preconditions.areEqual(this.bridge, that.bridge) || !Preconditions.areEqual(this.onEventObserver, that.onEventObserver)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      AsyncVideoEncoder encoder = this.encoder;
      int observerHash = 0;
      int encoderHash;
      if(encoder != null) {
         encoderHash = encoder.hashCode();
      } else {
         encoderHash = 0;
      }

      // The hash is ((31 * h(encoder)) + h(bridge)) * 31 + h(observer), where a null field counts
      // as 0. For example, hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
      int encoderPart = encoderHash * 31;
      MuxerPipeline bridge = this.bridge;
      int bridgeHash;
      if(bridge != null) {
         bridgeHash = bridge.hashCode();
      } else {
         bridgeHash = 0;
      }

      int sum = bridgeHash + encoderPart;
      int sumPart = sum * 31;
      Emitter onEventObserver = this.onEventObserver;
      if(onEventObserver != null) {
         observerHash = onEventObserver.hashCode();
      }

      return sumPart + observerHash;
   }

   @Override
   public final String toString() {
      // Produces text of the form AsyncModeComponents(encoder=..., bridge=...,
      // onEventObserver=...).
      StringBuilder builder = TextUtils2.newBuilder("AsyncModeComponents(encoder=");
      builder.append(this.encoder);
      builder.append(", bridge=");
      builder.append(this.bridge);
      builder.append(", onEventObserver=");
      builder.append(this.onEventObserver);
      builder.append(")");
      return builder.toString();
   }
}
