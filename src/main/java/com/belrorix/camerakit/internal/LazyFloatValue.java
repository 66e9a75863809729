/*
 * A function that reads the lazily held value on each invoke and returns it as a float. For
 * example, an Integer 3 yields 3.0f, while a value that is not a Number fails the cast.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LazyFloatValue extends AbstractFunction implements Function02 {
   public final Lazy2 lazyValue;

   public LazyFloatValue(Lazy2 lazyValue) {
      super(0);
      this.lazyValue = lazyValue;
   }

   @Override
   public final Object invoke() {
      return ((Number)this.lazyValue.getValue()).floatValue();
   }
}
