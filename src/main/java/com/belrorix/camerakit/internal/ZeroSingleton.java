/*
 * Single shared FeatureBase instance, created with 0 passed to the parent constructor.
 */
package com.belrorix.camerakit.internal;

public final class ZeroSingleton extends FeatureBase {
    public static final ZeroSingleton INSTANCE = new ZeroSingleton();

    public ZeroSingleton() {
        super(0);
    }
}
