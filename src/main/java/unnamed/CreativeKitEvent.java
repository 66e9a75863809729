/*
 * Protobuf-lite message holding a single nested field, creativeKitEventBase_, under field number
 * 1. Each runtime request reaches dynamicMethod, which creates instances and builders, describes
 * the schema, reports initialization and hands out a lazily created shared parser. The static
 * block must run before any Builder is made, because the Builder copies DEFAULT_INSTANCE.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class CreativeKitEvent extends GeneratedMessageLite<CreativeKitEvent, CreativeKitEvent.Builder> implements CreativeKitEventOrBuilder {
    public static final CreativeKitEvent DEFAULT_INSTANCE;
    public static final int CREATIVE_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static volatile Parser<CreativeKitEvent> PARSER;
    public KitEventAttachment creativeKitEventBase_;

    /**
     * Builds by copying from DEFAULT_INSTANCE, so edits start from an empty message.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<CreativeKitEvent, Builder> implements CreativeKitEventOrBuilder {
        public Builder() {
            super(CreativeKitEvent.DEFAULT_INSTANCE);
        }
    }

    static {
        DEFAULT_INSTANCE = new CreativeKitEvent();
        // Registering the default instance lets the protobuf runtime look this message up by its
        // class.
        GeneratedMessageLite.defaultInstanceMap.put(CreativeKitEvent.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CreativeKitEvent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The runtime reaches the field by this name, so renaming creativeKitEventBase_
                // without updating the string breaks serialization.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"creativeKitEventBase_"});
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returning 1 reports the message as always initialized, as it has no required
                // fields, so the SET request below has nothing to store.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the fast path reads the volatile PARSER once, and the
                // check repeated inside the lock means two racing threads still create only one
                // parser.
                Parser<CreativeKitEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (CreativeKitEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
