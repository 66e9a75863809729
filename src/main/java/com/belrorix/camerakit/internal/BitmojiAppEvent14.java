/*
 * A message class with one nested field, bitmojiAppEventBase_, registered with
 * GeneratedMessageLite. The runtime drives it through dynamicMethod, which creates instances and
 * builders, describes the field layout, returns the shared default instance and lazily creates one
 * shared parser.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class BitmojiAppEvent14 extends GeneratedMessageLite {
    private static final BitmojiAppEvent14 DEFAULT_INSTANCE = new BitmojiAppEvent14();
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    private BitmojiAnalyticsEvent bitmojiAppEventBase_;

    static {
        GeneratedMessageLite.registerDefaultInstance(BitmojiAppEvent14.class, DEFAULT_INSTANCE);
    }

    public static BitmojiAppEvent14 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Object dynamicMethod(MethodType method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BitmojiAppEvent14();
            case NEW_BUILDER:
                return new BitmojiAppEvent14Builder();
            case BUILD_MESSAGE_INFO:
                // The field is named here as a string, so renaming bitmojiAppEventBase_ needs a
                // matching change in this array.
                Object[] fieldNames = new Object[]{"bitmojiAppEventBase_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER is read without the lock, then read
                // again inside it, so at most one MessageHolder is created even when threads race.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiAppEvent14.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1 unconditionally, so the message always counts as initialized, and the
                // SET case below stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
