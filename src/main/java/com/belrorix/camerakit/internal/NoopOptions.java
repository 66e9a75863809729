/*
 * Shared OptionsBase instance built with the argument 0 and no behavior of its own.
 */
package com.belrorix.camerakit.internal;

public final class NoopOptions extends OptionsBase {
   public static final NoopOptions INSTANCE = new NoopOptions();

   public NoopOptions() {
      super(0);
   }
}
