/*
 * Maps each lens state to a stream. A LoadedState emits one NoLensSelected built from the
 * carousel's lens count and its source's current value; any other state emits nothing.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensCountMapper implements Function {

   public final CarouselResult lensSource;

   public LensCountMapper(CarouselResult carouselResult) {
      this.lensSource = carouselResult;
   }

   @Override
   public final Object apply(Object value) {
      LensState state = (LensState) value;
      Observable2 result;
      if(state instanceof LoadedState) {
         Intrinsics.checkNotNullExpressionValue(state, "state");
         LoadedState loadedState = (LoadedState) state;
         // The count and current value are read when each loaded state arrives, not at
         // construction. lensSource must be a CarouselResultImpl, or the cast throws
         // ClassCastException.
         result = Observable2.just(new NoLensSelected(((CarouselResultImpl) this.lensSource).getLenses().size(), ((CarouselResultImpl) this.lensSource).source.current()));
      } else {
         result = EmptyStream.INSTANCE;
      }
      return result;
   }
}
