/*
 * Profiler result that holds per-scope statistics in a map. Equality and hashing depend only on
 * that map. The text form is ProfilerStats(scopeStatistics=...).
 */
package com.belrorix.camerakit.internal;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ProfilerStats2 extends ProfilerResult {
   public final Map scopeStatistics;

   /**
    * The constructor takes a LinkedHashMap, so toString lists scopes in insertion order. Equality
    * compares the contents as a plain Map, so that order is ignored.
    */
   public ProfilerStats2(LinkedHashMap scopeStatistics) {
      super(0);
      this.scopeStatistics = scopeStatistics;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ProfilerStats2)) {
            return false;
         }

         ProfilerStats2 stats = (ProfilerStats2)other;
         if (!Intrinsics.areEqual(this.scopeStatistics, stats.scopeStatistics)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.scopeStatistics.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = StringBuilders.newBuilder("ProfilerStats(scopeStatistics=");
      builder.append(this.scopeStatistics);
      builder.append(')');
      return builder.toString();
   }
}
