/*
 * Represents a start marker with one boolean option, whether a plus sign applies, with value-based
 * equals, hashCode and toString. It is built with super(null), so the StartBase part always
 * receives null.
 */
package com.belrorix.camerakit.internal;

public final class StartPlusSign extends StartBase {
  public final boolean withPlusSign;

  public StartPlusSign(boolean withPlusSign) {
    super(null);
    this.withPlusSign = withPlusSign;
  }

  public final int hashCode() {
    boolean z = this.withPlusSign;
    // Both branches give the same mapping, 1 for true and 0 for false.
    if (z) {
      return 1;
    }
    return z ? 1 : 0;
  }

  public final String toString() {
    return ToStrings.appendAndBuild(StringBuilders.newBuilder("Start(withPlusSign="), this.withPlusSign, ')');
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof StartPlusSign)) {
      return false;
    }
    return this.withPlusSign == ((StartPlusSign) other).withPlusSign;
  }
}
