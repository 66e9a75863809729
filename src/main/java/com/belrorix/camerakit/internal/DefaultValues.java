/*
 * Holds one shared int constant whose value is zero.
 */
package com.belrorix.camerakit.internal;

public abstract class DefaultValues {
  public static final int DEFAULT_VALUE = 0;
}
