/*
 * A lite message with one event-typed field, number 1. dynamicMethod answers the runtime's
 * requests for a new instance, a builder, schema info, the shared default instance and the parser,
 * and the static block registers DEFAULT_INSTANCE with LiteMessage when the class is initialised.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class BitmojiAppEvent13 extends LiteMessage {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    private static final BitmojiAppEvent13 DEFAULT_INSTANCE = new BitmojiAppEvent13();
    private BitmojiAnalyticsEvent bitmojiAppEventBase_;

    public final Object dynamicMethod(MethodType method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BitmojiAppEvent13();
            case NEW_BUILDER:
                return new SettingsMessage2();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitmojiAppEventBase_"};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);

            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again inside it, so racing first calls still create a single
                // DefaultInstanceParser.
                MessageParser parser1 = PARSER;
                if (parser1 == null) {
                    synchronized (BitmojiAppEvent13.class) {
                        parser1 = PARSER;
                        if (parser1 == null) {
                            parser1 = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser1;
                        }
                    }
                }
                return parser1;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always answers 1, and the SET case below stores nothing, so the memoized state
                // never changes.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        // Reached by any MethodType value that has no case above.
        throw new UnsupportedOperationException();
    }

    static {
        LiteMessage.registerDefaultInstance(BitmojiAppEvent13.class, DEFAULT_INSTANCE);
    }

    public static BitmojiAppEvent13 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
