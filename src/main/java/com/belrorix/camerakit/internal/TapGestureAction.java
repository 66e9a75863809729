package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class TapGestureAction extends FunctionReferenceImpl12 implements Callback2 {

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
      coreManager.processTapGesture(point[0], point[1]);
      return Unit2.INSTANCE;
   }
}
