/*
 * Message class with one message-typed field, number 1. A shared default instance is created and
 * registered when the class loads. dynamicMethod is the single entry point that returns a new
 * instance, a builder, the schema info, the default instance or a lazily created parser, depending
 * on the requested MethodType.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class BitmojiAppEvent10 extends LiteMessage {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static final BitmojiAppEvent10 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    private BitmojiAnalyticsEvent bitmojiAppEventBase_;

    static {
        BitmojiAppEvent10 instance = new BitmojiAppEvent10();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefaultInstance(BitmojiAppEvent10.class, instance);
    }

    public static BitmojiAppEvent10 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Object dynamicMethod(MethodType methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BitmojiAppEvent10();
            case NEW_BUILDER:
                return new DefaultMessageWrapper();
            case BUILD_MESSAGE_INFO:
                // The schema lists its one field by its Java field name.
                Object[] objArr = new Object[]{"bitmojiAppEventBase_"};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER is read once without the lock, then
                // re-read under the class lock. This way concurrent first callers create only one
                // parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized(BitmojiAppEvent10.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder(BitmojiAppEvent10.DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, whatever the field holds, and the SET case below stores
                // nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
