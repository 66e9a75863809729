/*
 * Turns integer ordinals into DeviceClass values, either one at a time through fromOrdinal or
 * across an Observable2 through DEVICE_CLASS_CONVERTER, which maps each emitted Integer through
 * fromOrdinal.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.DeviceClass;
import unnamed.*;

public abstract class DeviceClassMapper {
    public static final Operator DEVICE_CLASS_CONVERTER = DeviceClassMapper::mapToDeviceClass;

    // Falls back to LOW_END for ordinals outside the known device classes.
    public static final DeviceClass fromOrdinal(Integer integer) {
        Intrinsics.b(integer, "ordinal");
        int intValue = integer.intValue();
        DeviceClass deviceClass = DeviceClass.LOW_END;
        if (intValue >= 0) {
            DeviceClass[] values = DeviceClass.values();
            // For example, ordinal 2 needs at least three values. Negative or too-large ordinals
            // keep LOW_END.
            if (values.length >= intValue + 1) {
                deviceClass = values[intValue];
            }
        }

        return deviceClass;
    }

    public static final Observable2 mapToDeviceClass(Observable2 source) {
        return source.map((Function) integer -> {
            return DeviceClassMapper.fromOrdinal((Integer) integer);
        });
    }
}
