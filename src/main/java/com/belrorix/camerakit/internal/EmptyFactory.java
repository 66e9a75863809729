package com.belrorix.camerakit.internal;

import unnamed.*;

public final class EmptyFactory extends AbstractFunction implements Supplier {
   public EmptyFactory() {
      super(0);
   }

   @Override
   public final Object get() {
      return EmptyValue.INSTANCE;
   }
}
