/*
 * Message type built on ProtoLiteMessage with two fields: a nested analytics event base as field 1
 * and a first-time-seen flag as field 2. The base class reaches all runtime behaviour through
 * dynamicMethod, passing a MethodType to get new instances, a builder, schema info, the default
 * instance or the parser. One default instance is built at class load and registered in the static
 * block. The parser is created lazily from that instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class BitmojiAppEvent5 extends ProtoLiteMessage {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;

    /**
     * Field 1. It has no initializer, so it is null in a freshly built message.
     */
    private BitmojiAnalyticsEvent bitmojiAppEventBase_;

    public static final int IS_FIRST_TIME_SEEN_FIELD_NUMBER = 2;

    /**
     * Field 2, false in a fresh instance.
     */
    private boolean isFirstTimeSeen_;

    /**
     * Declared above the static block so it is already built when registerDefaultInstance runs,
     * because static initializers execute in textual order.
     */
    private static final BitmojiAppEvent5 DEFAULT_INSTANCE = new BitmojiAppEvent5();

    static {
        ProtoLiteMessage.registerDefaultInstance(BitmojiAppEvent5.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodType methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new BitmojiAppEvent5();
            case NEW_BUILDER:
                return new BitmojiAppEvent5Builder();
            case BUILD_MESSAGE_INFO:
                {
                    // Backing field names in field-number order, handed to MessageSchemaInfo
                    // together with the default instance.
                    Object[] fields = {"bitmojiAppEventBase_", "isFirstTimeSeen_"};
                    return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fields);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    // Double-checked locking. The volatile PARSER is read once without a lock, and
                    // the class is locked and re-read only when it is still null, so racing
                    // threads publish a single MessageHolder.
                    MessageParser parser = PARSER;
                    if (parser == null) {
                        synchronized (BitmojiAppEvent5.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new MessageHolder(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized. The SET case below stores nothing and
                // returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any MethodType not handled above is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public static BitmojiAppEvent5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so that a parser written inside the synchronized block is seen fully constructed by
     * threads that read it outside the lock.
     */
    private static volatile MessageParser PARSER;

}
