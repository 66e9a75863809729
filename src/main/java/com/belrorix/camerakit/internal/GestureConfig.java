/*
 * Holds gesture tuning values and left and right smoothing filters with their states. The
 * constructor calls reset, so every field is non-null once an instance exists, and reset rebuilds
 * all seven fields.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class GestureConfig {

   public ConfigValue minValue;
   public ConfigValue maxValue;
   public ConfigValue threshold;
   public SmoothingFilter leftFilter;
   public SmoothingFilter rightFilter;
   public FilterState leftState;
   public FilterState rightState;

   public GestureConfig() {
      reset();
   }

   public final void reset() {
      leftFilter = new SmoothingFilter();
      rightFilter = new SmoothingFilter();
      minValue = new ConfigValue(1.0);
      maxValue = new ConfigValue(10.0);
      // This is the float literal 0.15f widened to double, so the stored value is not exactly
      // 0.15.
      threshold = new ConfigValue(0.15000000596046448);
      leftState = new FilterState();
      rightState = new FilterState();
   }
}
