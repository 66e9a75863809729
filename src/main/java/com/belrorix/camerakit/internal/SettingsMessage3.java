package com.belrorix.camerakit.internal;

/**
 * A lite message without fields: the message of the settings builders (DefaultSettingsMessage,
 * DefaultSettingsMessage2, DefaultSettingsSource, DefaultSettingsFactory, SettingsParserFactory,
 * DefaultSettingsAdapter2), whose message name stands for other classes; no caller names a field.
 */
public final class SettingsMessage3 extends GeneratedLiteMessage {
    private static final SettingsMessage3 DEFAULT_INSTANCE;
    private static volatile LiteMessageParser PARSER;

    static {
        SettingsMessage3 instance = new SettingsMessage3();
        DEFAULT_INSTANCE = instance;
        GeneratedLiteMessage.a(SettingsMessage3.class, instance);
    }

    public static SettingsMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object a(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SettingsMessage3();
            case NEW_BUILDER:
                return new DefaultSettingsMessage();
            case BUILD_MESSAGE_INFO:
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                LiteMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsMessage3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceLiteParser(DEFAULT_INSTANCE);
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
}
