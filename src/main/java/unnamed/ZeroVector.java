/*
 * Holds one shared two-element float array with both coordinates zero.
 */
package unnamed;

public abstract class ZeroVector {
    public static final float[] ZERO_XY = {0.0F, 0.0F};
}
