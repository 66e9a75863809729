package com.belrorix.camerakit.internal;

public final class EmptyFactory extends AbstractFunction implements Supplier {
   public EmptyFactory() {
      super(0);
   }

   @Override
   public final Object get() {
      return EmptyValue.INSTANCE;
   }
}
