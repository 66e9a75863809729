/*
 * Immutable holder for a width and a height as ints.
 */
package com.belrorix.camerakit.internal;

public final class IntPair {

  public final int width;
  public final int height;

  public IntPair(int width, int height) {
    this.width = width;
    this.height = height;
  }
}
