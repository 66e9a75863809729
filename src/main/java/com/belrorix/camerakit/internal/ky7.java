package com.belrorix.camerakit.internal;

/** A lite message without fields; jy7 builds it. */
public final class ky7 extends GeneratedLiteMessage {
    private static final ky7 DEFAULT_INSTANCE;
    private static volatile LiteMessageParser PARSER;

    static {
        ky7 instance = new ky7();
        DEFAULT_INSTANCE = instance;
        GeneratedLiteMessage.a(ky7.class, instance);
    }

    public static ky7 h() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object a(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ky7();
            case NEW_BUILDER:
                return new jy7();
            case BUILD_MESSAGE_INFO:
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                LiteMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ky7.class) {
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
