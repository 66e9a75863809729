package com.belrorix.camerakit.internal;

/** A lite message without fields; ServerEventBuilderV2 builds it. */
public final class ServerEventV2 extends GeneratedLiteMessage {
    private static final ServerEventV2 DEFAULT_INSTANCE;
    private static volatile LiteMessageParser PARSER;

    static {
        ServerEventV2 instance = new ServerEventV2();
        DEFAULT_INSTANCE = instance;
        GeneratedLiteMessage.a(ServerEventV2.class, instance);
    }

    public static ServerEventV2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object a(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ServerEventV2();
            case NEW_BUILDER:
                return new ServerEventBuilderV2();
            case BUILD_MESSAGE_INFO:
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                LiteMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ServerEventV2.class) {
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
