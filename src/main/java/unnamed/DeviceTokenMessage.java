/*
 * Message type on GeneratedMessageLite with three string fields numbered 1 to 3. Every framework
 * query comes through dynamicMethod, which returns the requested piece: an initialization marker,
 * field metadata, a fresh instance, a builder, the shared default instance or a lazily created
 * parser. The static block registers DEFAULT_INSTANCE in defaultInstanceMap when the class
 * initializes, and Builder starts from that same instance.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class DeviceTokenMessage extends GeneratedMessageLite<DeviceTokenMessage, DeviceTokenMessage.Builder> implements ZxListener {
    public static final DeviceTokenMessage DEFAULT_INSTANCE = new DeviceTokenMessage();
    public static volatile MessageParser<DeviceTokenMessage> PARSER;
    public static final int DEVICE_TOKEN_HASH_FIELD_NUMBER = 1;
    public static final int REASON_FIELD_NUMBER = 2;
    public static final int VOIP_DEVICE_TOKEN_HASH_FIELD_NUMBER = 3;
    public String deviceTokenHash_ = "";
    public String reason_ = "";
    public String voipDeviceTokenHash_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<DeviceTokenMessage, DeviceTokenMessage.Builder> implements ZxListener {
        public Builder() {
            super(DeviceTokenMessage.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        // Dispatches on the request's ordinal, so the case numbers follow MethodToInvoke's
        // declaration order; any other ordinal throws UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // Names listed in field-number order, matching the three *_FIELD_NUMBER constants.
                Object[] fields = new Object[]{"deviceTokenHash_", "reason_", "voipDeviceTokenHash_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new DeviceTokenMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the volatile PARSER is read once, then rechecked under
                // the class lock so concurrent callers end up sharing one parser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (DeviceTokenMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.defaultInstanceMap.put(DeviceTokenMessage.class, DEFAULT_INSTANCE);
    }
}
