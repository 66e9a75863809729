/*
 * Value object pairing a non-blank lens id with a loading latency in milliseconds. Equality,
 * hashing and text form are built over both fields.
 */
package com.belrorix.camerakit.internal;

public final class LensLoadingLatency {
   public final NonBlankString lensId;
   public final long latencyMillis;

   public LensLoadingLatency(NonBlankString lensId, long latencyMillis) {
      Intrinsics.c(lensId, "lensId");
      this.lensId = lensId;
      this.latencyMillis = latencyMillis;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference returns true at once. Otherwise the type, the id and the latency must
      // all match.
      if (this != other) {
         if (!(other instanceof LensLoadingLatency)) {
            return false;
         }

         LensLoadingLatency latency = (LensLoadingLatency)other;
         if (!Intrinsics.areEqual(this.lensId, latency.lensId)) {
            return false;
         }

         if (this.latencyMillis != latency.latencyMillis) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Hashes the id's underlying value, not the id object, and combines it as 31 * idHash +
      // Long.hashCode(latency). For example, a latency of 5 contributes 5.
      return this.lensId.value.hashCode() * 31 + Long.hashCode(this.latencyMillis);
   }

   @Override
   public final String toString() {
      // A latency of 120 renders as LensLoadingLatency(lensId=<id text>, latencyMillis=120), where
      // the id part is the id object's own toString.
      StringBuilder builder = StringBuilders.newBuilder("LensLoadingLatency(lensId=");
      builder.append(this.lensId);
      builder.append(", latencyMillis=");
      return StringBuilderFinisher.appendAndBuild(builder, this.latencyMillis, ')');
   }
}
