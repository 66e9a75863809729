/*
 * Message class with three string fields and one int field; its default instance, builder and
 * parser all come from one dispatch method. A static block builds the default instance and
 * registers it in the shared map, keyed by class. Builder and case 5 both hand out that instance,
 * so it must exist before either is used. dynamicMethod chooses its answer by the ordinal of the
 * requested operation.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class DeviceInfo2 extends GeneratedMessageLite<DeviceInfo2, DeviceInfo2.Builder> implements DeviceInfo2OrBuilder {
    public static final DeviceInfo2 DEFAULT_INSTANCE;
    public static final int DEVICE_ID_FIELD_NUMBER = 1;
    public static final int FIRMWARE_VERSION_FIELD_NUMBER = 2;
    public static final int FRAME_COLOR_FIELD_NUMBER = 4;
    public static final int HARDWARE_VERSION_FIELD_NUMBER = 3;
    public static volatile Parser<DeviceInfo2> PARSER = null;
    public String deviceId_ = "";
    public String firmwareVersion_ = "";
    public String hardwareVersion_ = "";
    public int frameColor_;

    public DeviceInfo2() {
    }

    static {
        DeviceInfo2 myInfo = new DeviceInfo2();
        DEFAULT_INSTANCE = myInfo;
        GeneratedMessageLite.defaultInstanceMap.put(DeviceInfo2.class, myInfo);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DeviceInfo2, DeviceInfo2.Builder> implements DeviceInfo2OrBuilder {
        public Builder() {
            super(DeviceInfo2.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                // Ordinal 0 returns the constant byte 1 and ordinal 1 returns null; neither reads
                // any field.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names are listed in ascending field-number order: deviceId_ 1, firmwareVersion_
                // 2, hardwareVersion_ 3, frameColor_ 4.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"deviceId_", "firmwareVersion_", "hardwareVersion_", "frameColor_"});
            case 3:
                return new DeviceInfo2();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER. The unlocked read skips the lock
                // once the parser is set, and the re-read under the class lock keeps two threads
                // from each creating one.
                Parser<DeviceInfo2> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceInfo2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
