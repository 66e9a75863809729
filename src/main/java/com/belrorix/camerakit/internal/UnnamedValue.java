/*
 * Shared instance that passes 0 to SimpleAbstractBase; its toString always returns Unnamed.
 */
package com.belrorix.camerakit.internal;

public final class UnnamedValue extends SimpleAbstractBase {
  public static final UnnamedValue INSTANCE = new UnnamedValue();

  @Override
  public final String toString() {
    return "Unnamed";
  }

  public UnnamedValue() {
    super(0);
  }
}
