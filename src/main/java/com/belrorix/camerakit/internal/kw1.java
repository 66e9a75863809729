package com.belrorix.camerakit.internal;

/** A lite message without fields; jw1 builds it. */
public final class kw1 extends GeneratedLiteMessage {
    private static final kw1 DEFAULT_INSTANCE;
    private static volatile LiteMessageParser PARSER;

    static {
        kw1 instance = new kw1();
        DEFAULT_INSTANCE = instance;
        GeneratedLiteMessage.a(kw1.class, instance);
    }

    public static kw1 h() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object a(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new kw1();
            case NEW_BUILDER:
                return new jw1();
            case BUILD_MESSAGE_INFO:
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                LiteMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (kw1.class) {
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
