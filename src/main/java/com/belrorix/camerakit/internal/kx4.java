/*
 * Two distinct instances, c and d, compared by identity.
 */
package com.belrorix.camerakit.internal;

public final class kx4 {
    public static final kx4 c = new kx4();
    public static final kx4 d = new kx4();
}
