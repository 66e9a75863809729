package com.belrorix.camerakit.internal;

/**
 * A date-time field type that formatters print.
 */
public class sw1 extends tw1 {
    public sw1(String name, String durationType) {
        super(name, durationType);
    }
}
