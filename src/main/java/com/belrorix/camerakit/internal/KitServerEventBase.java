package com.belrorix.camerakit.internal;

/** A lite message without fields; DefaultHostConfig builds it. */
public final class KitServerEventBase extends GeneratedLiteMessage {
    private static final KitServerEventBase DEFAULT_INSTANCE;
    private static volatile LiteMessageParser PARSER;

    static {
        KitServerEventBase instance = new KitServerEventBase();
        DEFAULT_INSTANCE = instance;
        GeneratedLiteMessage.a(KitServerEventBase.class, instance);
    }

    public static KitServerEventBase getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object a(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KitServerEventBase();
            case NEW_BUILDER:
                return new DefaultHostConfig();
            case BUILD_MESSAGE_INFO:
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                LiteMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (KitServerEventBase.class) {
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
