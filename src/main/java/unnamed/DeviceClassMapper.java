/*
 * Maps integer indexes to DeviceClass constants with a caller-supplied fallback.
 */
package unnamed;

import com.dalmenix.sdk.DeviceClass;

public final class DeviceClassMapper {
    public static final DeviceClassMapper INSTANCE = new DeviceClassMapper();
    public static final Operator<Integer, DeviceClass> mapper = DeviceClassFunction.INSTANCE;

    /**
     * Treats the int as an ordinal: a negative value or any index at or beyond values().length
     * returns orDefault, so with three constants 2 maps to the third and 3 falls back.
     */
    public static DeviceClass deviceClassAt(int customDeviceClass, DeviceClass orDefault) {
        if (customDeviceClass < 0) {
            return orDefault;
        }
        DeviceClass[] values = DeviceClass.values();
        if (values.length >= customDeviceClass + 1) {
            return values[customDeviceClass];
        }
        return orDefault;
    }

    public static Operator<Integer, DeviceClass> getMapper() {
        return mapper;
    }
}
