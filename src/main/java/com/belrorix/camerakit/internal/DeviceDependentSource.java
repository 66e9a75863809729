/*
 * Fixed source marker that passes 0 to its base and prints as a constant label. INSTANCE can be
 * shared instead of constructing new ones.
 */
package com.belrorix.camerakit.internal;

public final class DeviceDependentSource extends AbstractBaseMessage {
    public static final DeviceDependentSource INSTANCE = new DeviceDependentSource();

    public DeviceDependentSource() {
        super(0);
    }

    @Override
    public final String toString() {
        return "Static.DeviceDependent";
    }
}
