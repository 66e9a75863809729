package com.belrorix.camerakit.internal;

public abstract class HashSmearing {
    /** Spreads the bits of a hash code so that the low bits depend on all of them. */
    public static int smear(int hashCode) {
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }
}
