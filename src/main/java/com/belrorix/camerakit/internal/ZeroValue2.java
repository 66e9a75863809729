/*
 * BaseValue built with 0; INSTANCE provides one shared copy of it.
 */
package com.belrorix.camerakit.internal;

public final class ZeroValue2 extends BaseValue {
    public static final ZeroValue2 INSTANCE = new ZeroValue2();

    public ZeroValue2() {
        super(0);
    }
}
