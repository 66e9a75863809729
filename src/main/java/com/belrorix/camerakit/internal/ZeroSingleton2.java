/*
 * Shared Base2 instance built with 0; the constructor stays public, so other instances can still
 * be created.
 */
package com.belrorix.camerakit.internal;

public final class ZeroSingleton2 extends Base2 {
    public static final ZeroSingleton2 INSTANCE = new ZeroSingleton2();

    public ZeroSingleton2() {
        super(0);
    }
}
