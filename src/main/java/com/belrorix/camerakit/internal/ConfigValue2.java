package com.belrorix.camerakit.internal;

import unnamed.*;

/** The value of a {@link ConfigEntry}: a lite message (another sense than {@link ConfigValue}, a gesture setting). */
public final class ConfigValue2 extends GeneratedLiteMessage {
    private static final ConfigValue2 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        ConfigValue2 instance = new ConfigValue2();
        DEFAULT_INSTANCE = instance;
        GeneratedLiteMessage.a(ConfigValue2.class, instance);
    }

    public static ConfigValue2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object a(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ConfigValue2();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigValue2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /** Builds {@link ConfigValue2}. */
    public static final class Builder extends AbstractMessageParser {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
