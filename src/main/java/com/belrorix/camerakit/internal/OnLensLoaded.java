/*
 * Event recording that the lens with the given id was loaded, together with its load time.
 * Equality and hashing use both fields.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class OnLensLoaded extends AbstractSingleton {
  public final String lensId;

  public final long loadTime;

  public String toString() {
    return StringBuilderLongEnd.a(StringBuilders.create("OnLensLoaded(lensId=").append(this.lensId).append(", loadTime="), this.loadTime, ')');
  }

  /**
   * Parameter order is loadTime then lensId, the reverse of the field order and of toString.
   */
  public OnLensLoaded(long loadTime, String lensId) {
    // Passes a fixed 0 to the AbstractSingleton constructor for every instance.
    super(0);
    Preconditions3.checkNotNullParameter(lensId, "lensId");
    this.lensId = lensId;
    this.loadTime = loadTime;
  }


  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof OnLensLoaded)) {
      return false;
    }
    OnLensLoaded other = (OnLensLoaded) obj;
    if (!Preconditions3.areEqual((Object) this.lensId, (Object) other.lensId)) {
      return false;
    }
    if (this.loadTime != other.loadTime) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    // lensId hash times 31 plus the load-time hash. For example, id "a" (hash 97) with loadTime 5
    // gives 97*31+5 = 3012.
    return Long.hashCode(this.loadTime) + (this.lensId.hashCode() * 31);
  }
}
