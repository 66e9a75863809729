/*
 * Lite protobuf message holding a nested analytics event and an int navigation-button value,
 * answering the runtime's dynamicMethod requests. The static block registers the shared default
 * instance under this class, so the runtime can find it. Parsers and mutable copies both start
 * from that instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class BitmojiAppEvent2 extends GeneratedMessageLite {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int NAVIGATION_BUTTON_FIELD_NUMBER = 2;
    /**
     * Created lazily under double-checked locking; volatile makes a parser published by one thread
     * visible to the others.
     */
    private static volatile MessageParser PARSER;
    private static final BitmojiAppEvent2 DEFAULT_INSTANCE = new BitmojiAppEvent2();
    private BitmojiAnalyticsEvent bitmojiAppEventBase_;
    private int navigationButton_;

    static {
        GeneratedMessageLite.registerDefaultInstance(BitmojiAppEvent2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BitmojiAppEvent2();
            case NEW_BUILDER:
                return new BitmojiAppEvent2Builder();
            case BUILD_MESSAGE_INFO: {
                // These strings must match the field declarations above, since the runtime finds
                // the fields by name.
                Object[] fieldNames = {"bitmojiAppEventBase_", "navigationButton_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                MessageParser parser = PARSER;
                // The second check inside the lock stops two threads that both saw null from each
                // building and publishing a parser.
                if (parser == null) {
                    synchronized (BitmojiAppEvent2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, meaning initialized; the setter case below stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static BitmojiAppEvent2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
