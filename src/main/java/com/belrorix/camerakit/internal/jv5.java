/*
 * A message class with a single nested message field, using a lite message runtime. The static
 * initializer builds one shared default instance and registers it under this class. The runtime
 * then asks a(MessageMethod) for the default instance, new mutable instances, builders (iv5),
 * field layout and a lazily built parser.
 */
package com.belrorix.camerakit.internal;

public final class jv5 extends GeneratedLiteMessage {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static final jv5 DEFAULT_INSTANCE;
    private static volatile LiteMessageParser PARSER;
    private BitmojiAppEventBase bitmojiAppEventBase_;

    static {
        jv5 instance = new jv5();
        DEFAULT_INSTANCE = instance;
        GeneratedLiteMessage.a(jv5.class, instance);
    }

    @Override
    public final Object a(MessageMethod method) {
        switch (method) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case NEW_MUTABLE_INSTANCE:
                return new jv5();
            case NEW_BUILDER:
                return new iv5();
            case BUILD_MESSAGE_INFO:
                Object[] fields = {"bitmojiAppEventBase_"};
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "", fields);
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            // Double-checked locking: the volatile PARSER is read once without the lock, then read
            // again under the class lock, so at most one parser is ever stored.
            case GET_PARSER:
                LiteMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (jv5.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceLiteParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static jv5 h() {
        return DEFAULT_INSTANCE;
    }
}
