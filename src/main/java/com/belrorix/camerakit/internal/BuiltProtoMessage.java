package com.belrorix.camerakit.internal;

/** A lite message without fields; DefaultProtoMessage builds it. */
public final class BuiltProtoMessage extends GeneratedLiteMessage {
    private static final BuiltProtoMessage DEFAULT_INSTANCE;
    private static volatile LiteMessageParser PARSER;

    static {
        BuiltProtoMessage instance = new BuiltProtoMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedLiteMessage.a(BuiltProtoMessage.class, instance);
    }

    public static BuiltProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object a(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BuiltProtoMessage();
            case NEW_BUILDER:
                return new DefaultProtoMessage();
            case BUILD_MESSAGE_INFO:
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                LiteMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (BuiltProtoMessage.class) {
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
