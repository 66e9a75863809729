/*
 * No-argument function that returns the shared EmptyValue.INSTANCE on every call, never a new
 * object.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;
import unnamed.NoArgFunction;

public final class EmptyFactory extends AbstractFunction implements NoArgFunction {
   public EmptyFactory() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return EmptyValue.INSTANCE;
   }
}
