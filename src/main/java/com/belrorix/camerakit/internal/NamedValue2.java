/*
 * Immutable holder for a single string value.
 */
package com.belrorix.camerakit.internal;

public final class NamedValue2 {
  public final String value;

  public NamedValue2(String value) {
    this.value = value;
  }
}
