/*
 * Abstract holder of a single int constant equal to zero.
 */
package com.belrorix.camerakit.internal;

public abstract class IntConstants {
   public static final int zero = 0;
}
