/*
 * Function that sets the stored device class on the core manager wrapper it is applied to and
 * returns the shared unit value; any other argument type makes the cast throw.
 */
package unnamed;

import com.dalmenix.sdk.DeviceClass;
import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class DeviceClassSetter extends LambdaBase implements ResultFunction {

    @Override
    public final Object apply(Object o) {
        LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) o;
        wrapper.setDeviceClass(deviceClass);
        return UnitValue.INSTANCE;
    }

    public DeviceClassSetter(DeviceClass deviceClass) {
        super(1);
        this.deviceClass = deviceClass;
    }

    public final DeviceClass deviceClass;
}
