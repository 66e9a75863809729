/*
 * Lite generated message holding one field, bitmojiAppEventBase_, at field number 1; the static
 * block creates and registers the shared default instance, and a() answers the generic message
 * operations against it.
 */
package com.belrorix.camerakit.internal;

public final class BitmojiAppEvent9 extends GeneratedLiteMessage {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static final BitmojiAppEvent9 DEFAULT_INSTANCE;
    private static volatile LiteMessageParser PARSER;
    private BitmojiAnalyticsEvent bitmojiAppEventBase_;

    public static BitmojiAppEvent9 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object a(MessageMethod method) {
        // Each MessageMethod gets one fixed answer; any value not listed throws
        // UnsupportedOperationException.
        switch (method) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case NEW_MUTABLE_INSTANCE:
                return new BitmojiAppEvent9();

            case NEW_BUILDER:
                return new BitmojiAppEvent9Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"bitmojiAppEventBase_"};
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates the parser at most once
                // across threads.
                LiteMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiAppEvent9.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceLiteParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized; the matching set request is accepted
                // and ignored.
                return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        BitmojiAppEvent9 defaultInstance = new BitmojiAppEvent9();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedLiteMessage.a(BitmojiAppEvent9.class, defaultInstance);
    }
}
