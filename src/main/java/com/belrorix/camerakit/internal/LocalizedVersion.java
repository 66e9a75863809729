/*
 * Sortable record of a version key with locale, priority and tag, ordered by its key alone.
 */
package com.belrorix.camerakit.internal;

import java.util.Locale;

public final class LocalizedVersion implements Comparable {
   public VersionKey key;
   public Locale locale;
   public int priority;
   public String tag;

   @Override
   public final int compareTo(Object other) {
      // Orders by the key's primary duration, then by the secondary duration when the primaries
      // tie. Locale, priority and tag are ignored, and an argument that is not a LocalizedVersion
      // throws ClassCastException.
      VersionKey otherKey = ((LocalizedVersion)other).key;
      int result = ParseBucket.compareDurations(this.key.getPrimary(), otherKey.getPrimary());
      return result == 0 ? ParseBucket.compareDurations(this.key.getSecondary(), otherKey.getSecondary()) : result;
   }
}
