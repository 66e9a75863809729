/*
 * Turns internal failures into public failure types before passing them to a wrapped consumer.
 * Both the Consumer entry point and the native error callback route through mapFailure, so the
 * same mapping applies to either path.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

public final class FailureMappingConsumer implements NativeExceptionHandler, Consumer {
   public final Consumer consumer;

   public FailureMappingConsumer(Consumer consumer) {
      this.consumer = consumer;
   }

   @Override
   public final void accept(Object value) {
      // The cast is unchecked, so a value that is not a Throwable fails with ClassCastException
      // before the consumer sees anything.
      this.mapFailure((Throwable)value);
   }

   @Override
   public final void onError(LensProcessingException exception) {
      this.mapFailure((Throwable)exception);
   }

   // Wraps known internal failures into public failure types; others pass through unchanged.
   public final void mapFailure(Throwable throwable) {
      Intrinsics.c(throwable, "throwable");
      Object mapped = throwable;
      // Branches are tried in order and the first match wins, so GL context failures become
      // Graphics failures with their message preserved.
      if (throwable instanceof GlContextException) {
         mapped = new ImageProcessor.Failure.Graphics(throwable.getMessage(), throwable);
      } else if (throwable instanceof LensProcessingException) {
         // The primary id is preferred and the fallback id is used only when it is null. For
         // example, a null primary id with fallback "x" gives Lens("x"), and both null gives
         // Internal.
         String primaryId = ((LensProcessingException)throwable).descriptor().primaryId();
         String lensId = primaryId;
         if (primaryId == null) {
            lensId = ((LensProcessingException)throwable).descriptor().fallbackId();
         }

         if (lensId == null) {
            mapped = new LensesComponent.Processor.Failure.Internal(throwable);
         } else {
            mapped = new LensesComponent.Processor.Failure.Lens(lensId, throwable);
         }
      } else if (throwable instanceof LinkageError || throwable instanceof UnsatisfiedLinkError) {
         // Linkage errors, including unsatisfied native links, map to LibraryLoading with the
         // original error as cause.
         mapped = new LensesComponent.Processor.Failure.LibraryLoading(throwable);
      }

      this.consumer.accept(mapped);
   }
}
