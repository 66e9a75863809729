/*
 * Immutable holder of two ints, an int array and an IdentityTransform, all set in the constructor.
 * The array reference is kept as passed, so later changes to it show through.
 */
package com.belrorix.camerakit.internal;

public class SizedViewport {
    public final int value;
    public final int value2;
    public final int[] ints;
    public final IdentityTransform identityTransform;

    public SizedViewport(int value, int value2, int[] ints, IdentityTransform identityTransform) {
        this.value = value;
        this.value2 = value2;
        this.ints = ints;
        this.identityTransform = identityTransform;
    }


}
