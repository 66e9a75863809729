/*
 * Stateless singleton ArEvent whose base constructor receives 0.
 */
package com.belrorix.camerakit.internal;

public final class ZeroValue extends ArEvent {
    public static final ZeroValue INSTANCE = new ZeroValue();

    public ZeroValue() {
        super(0);
    }
}
