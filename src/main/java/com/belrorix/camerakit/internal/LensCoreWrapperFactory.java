/*
 * A stateless one-argument function that wraps a LensCore2 in a new LensCoreWrapper, shared
 * through a single instance.
 */
package com.belrorix.camerakit.internal;

public final class LensCoreWrapperFactory extends KotlinLambda implements SingleParamFunction {
   public static final LensCoreWrapperFactory instance = new LensCoreWrapperFactory();

   public LensCoreWrapperFactory() {
      super(1);
   }

   @Override
   public final Object a(Object value) {
      // An argument that is not a LensCore2 throws ClassCastException.
      LensCore2 lensCore = (LensCore2) value;
      return new LensCoreWrapper(lensCore);
   }
}
