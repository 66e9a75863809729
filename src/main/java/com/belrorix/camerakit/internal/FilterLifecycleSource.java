/*
 * Produces, on each invoke, an observable built from the host's filter lifecycle stream. Only
 * items that are FilterAppliedState instances pass the filter, and each one is then replaced by
 * the single FilterSignal instance. Downstream subscribers therefore learn that some filter was
 * applied, but not which one.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class FilterLifecycleSource extends Function12 implements Function02 {
   public final LensStatesSource host;

   public FilterLifecycleSource(LensStatesSource host) {
      super(0);
      this.host = host;
   }

   /**
    * The state argument is ignored, so every item that passes the filter maps to the same signal
    * object.
    */
   public static final AbstractBase4 toSignal(AbstractHolder2 state) {
      return FilterSignal.INSTANCE;
   }

   public static final boolean isFilterApplied(AbstractHolder2 state) {
      return state instanceof FilterAppliedState;
   }

   @Override
   public final Observable2 invoke() {
      // The lifecycle stream is read from the host's delegate on every invoke, so each call builds
      // a new filter and map chain on top of it.
      Object lifecycle = this.host.filterLifecycleDelegate.getValue();
      Intrinsics2.checkNotNullExpressionValue(lifecycle, "<get-filterLifecycle>(...)");
      return ((Observable2)lifecycle).filter((Predicate) state -> {
         return isFilterApplied((AbstractHolder2)state);
      }).map(state -> toSignal((AbstractHolder2)state));
   }
}
