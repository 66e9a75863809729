/*
 * Holds one shared instance in a; the class keeps no state.
 */
package com.belrorix.camerakit.internal;

public final class z9 {
    public static final z9 a = new z9();
}
