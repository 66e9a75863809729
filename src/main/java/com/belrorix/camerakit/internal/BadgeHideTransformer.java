/*
 * Stream transformer that pairs an upstream stream with an inverted badge-hide signal. Each
 * Boolean the signal delivers passes through negate before it reaches StateFlagCombiner alongside
 * the upstream values, and Boolean.FALSE is supplied with the inverted signal.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class BadgeHideTransformer implements ObservableTransformer {
   public final Observable badgeHideSignal;

   public BadgeHideTransformer(Observable badgeHideSignal) {
      Intrinsics.c(badgeHideSignal, "badgeHideSignal");
      this.badgeHideSignal = badgeHideSignal;
   }

   public static final Boolean negate(Boolean value) {
      // XOR with true flips the flag; the Boolean is unboxed, so a null value throws
      // NullPointerException.
      return value ^ true;
   }

   @Override
   public final Observable apply(Observable upstream) {
      Intrinsics.c(upstream, "upstream");
      Observable combined = Observable.a((ObservableSource)upstream, (ObservableSource)this.badgeHideSignal.n(value -> negate((Boolean)value)).f(Boolean.FALSE), new StateFlagCombiner());
      return combined;
   }
}
