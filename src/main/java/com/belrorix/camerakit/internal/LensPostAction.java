/*
 * Callback that checks its argument is non-null, flushes the lens core host and returns the unit
 * value; the argument is not used otherwise.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class LensPostAction extends AbstractFunction implements Function1 {
   public final LensCoreHost host;

   public LensPostAction(LensCoreHost host) {
      super(1);
      this.host = host;
   }

   @Override
   public final Object invoke(Object core) {
      Checks.checkParameterNotNull((LSCoreManagerWrapper)core, "$this$postAndAddToDispose");
      LensCoreHost.flush(this.host);
      return Unit2.INSTANCE;
   }
}
