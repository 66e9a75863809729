/*
 * Callback that emits a transformed value to a result emitter unless that emitter is already
 * disposed.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;
import com.dalmenix.sdk.LSCoreManagerWrapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PostIfNotDisposedAction2 extends Lambda implements Function1 {
   public final ResultEmitter subject;
   public final ValueTransform transform;
   public final Object value;

   /**
    * The subject is stored under its broader ResultEmitter type but always arrives as a
    * DisposableResultEmitter, which is why invoke can cast it back.
    */
   public PostIfNotDisposedAction2(DisposableResultEmitter subject, ValueTransform transform, Object value) {
      super(1);
      this.subject = subject;
      this.transform = transform;
      this.value = value;
   }

   @Override
   public final Object invoke(Object wrapper) {
      // The argument must be an LSCoreManagerWrapper or the cast throws ClassCastException; beyond
      // that it is not used.
      Intrinsics.c((LSCoreManagerWrapper)wrapper, "$this$postIfNotDisposed");
      // After disposal the transform is not run at all, so its work and any side effects are
      // skipped.
      if (!((DisposableResultEmitter)this.subject).isDisposed()) {
         ResultEmitter subject = this.subject;
         Object result = this.transform.apply(this.value);
         ((DisposableResultEmitter)subject).emit(result);
      }

      return Unit.INSTANCE;
   }
}
