/*
 * Offset subclass built with 0; INSTANCE holds the shared copy.
 */
package com.belrorix.camerakit.internal;

public final class ZeroOffset extends Offset {
    public static final ZeroOffset INSTANCE = new ZeroOffset();

    public ZeroOffset() {
        super(0);
    }
}
