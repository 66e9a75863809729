/*
 * One-argument function that sends a stored tap point to the core manager's tap gesture handler
 * and returns Unit2.INSTANCE.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class TapGestureAction extends FunctionReferenceImpl12 implements Function1 {

   public final float[] tapPoint;

   public TapGestureAction(float[] tapPoint) {
      super(1);
      this.tapPoint = tapPoint;
   }

   @Override
   public final Object invoke(Object wrapper) {
      LSCoreManagerWrapper coreManager = (LSCoreManagerWrapper)wrapper;
      Intrinsics.checkNotNullParameter(coreManager, "");
      float[] point = this.tapPoint;
      // tapPoint must hold at least two elements; the first two are passed in order, and a shorter
      // array throws ArrayIndexOutOfBoundsException.
      coreManager.processTapGesture(point[0], point[1]);
      return Unit2.INSTANCE;
   }
}
