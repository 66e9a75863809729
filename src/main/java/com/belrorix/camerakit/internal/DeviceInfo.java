/*
 * Protobuf-lite message describing a device through four string fields (boot session id, device
 * id, firmware version, hardware version) and a double clientTs_. dynamicMethod serves every
 * runtime request: new instances, a DefaultConfigLite builder, schema info, the default instance
 * and a lazily created MessageHolder parser. The static block builds DEFAULT_INSTANCE and
 * registers it with GeneratedMessageLite.a before any request is answered.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DeviceInfo extends GeneratedMessageLite {
    public static final int BOOT_SESSION_ID_FIELD_NUMBER = 1;
    public static final int CLIENT_TS_FIELD_NUMBER = 5;
    private static final DeviceInfo DEFAULT_INSTANCE;
    public static final int DEVICE_ID_FIELD_NUMBER = 2;
    public static final int FIRMWARE_VERSION_FIELD_NUMBER = 3;
    public static final int HARDWARE_VERSION_FIELD_NUMBER = 4;
    private static volatile MessageParser PARSER;
    private double clientTs_;
    /**
     * String fields start non-null, and clientTs_ starts at 0.0.
     */
    private String bootSessionId_ = "";
    private String deviceId_ = "";
    private String firmwareVersion_ = "";
    private String hardwareVersion_ = "";

    public final Object dynamicMethod(MethodType methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new DeviceInfo();
            case NEW_BUILDER:
                return new DefaultConfigLite();
            case BUILD_MESSAGE_INFO:
                // Names are listed in field-number order 1 to 5, matching the *_FIELD_NUMBER
                // constants above.
                Object[] fieldNames = new Object[]{"bootSessionId_", "deviceId_", "firmwareVersion_", "hardwareVersion_", "clientTs_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER builds at most one parser, even
                // when threads race on the first request.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (DeviceInfo.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always 1, and the SET case stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // DEFAULT_INSTANCE must be set before it is registered, since the BUILD_MESSAGE_INFO and
        // GET_PARSER cases both read it.
        DeviceInfo deviceInfo = new DeviceInfo();
        DEFAULT_INSTANCE = deviceInfo;
        GeneratedMessageLite.a(DeviceInfo.class, deviceInfo);
    }

    public static DeviceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
