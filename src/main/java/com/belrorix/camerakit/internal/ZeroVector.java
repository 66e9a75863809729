/*
 * Holds one shared two-element float array of zeros.
 */
package com.belrorix.camerakit.internal;

public abstract class ZeroVector {

  public static final float[] ZERO = {0.0f, 0.0f};
}
