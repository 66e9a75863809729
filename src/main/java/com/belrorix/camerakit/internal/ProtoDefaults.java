package com.belrorix.camerakit.internal;

/** A lite message without fields; ProtoDefaultsFactory builds it. */
public final class ProtoDefaults extends GeneratedLiteMessage {
    private static final ProtoDefaults DEFAULT_INSTANCE;
    private static volatile LiteMessageParser PARSER;

    static {
        ProtoDefaults instance = new ProtoDefaults();
        DEFAULT_INSTANCE = instance;
        GeneratedLiteMessage.a(ProtoDefaults.class, instance);
    }

    public static ProtoDefaults getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object a(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ProtoDefaults();
            case NEW_BUILDER:
                return new ProtoDefaultsFactory();
            case BUILD_MESSAGE_INFO:
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                LiteMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoDefaults.class) {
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
