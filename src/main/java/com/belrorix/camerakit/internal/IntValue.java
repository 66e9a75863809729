/*
 * Immutable int wrapper compared by value. equals accepts only objects whose class is exactly
 * IntValue.
 */
package com.belrorix.camerakit.internal;

public final class IntValue {
  public static final IntValue ZERO = new IntValue(0);
  public final int value;

  public IntValue(int value) {
    this.value = value;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || IntValue.class != obj.getClass()) {
      return false;
    }
    return this.value == ((IntValue) obj).value;
  }

  /**
   * The int itself is the hash, so equal values always hash alike.
   */
  public final int hashCode() {
    return this.value;
  }
}
