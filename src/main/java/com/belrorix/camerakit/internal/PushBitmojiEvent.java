/*
 * Protocol-buffer lite message with one field, bitmojiAppEventBase_, at field number 1. When the
 * class loads, a default instance is created and registered with the base class. dynamicMethod
 * then answers the base class's requests by MethodType with new instances, builders, schema info,
 * the default instance or a shared parser.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class PushBitmojiEvent extends ProtoLiteMessage {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static final PushBitmojiEvent DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private BitmojiAnalyticsEvent bitmojiAppEventBase_;

    static {
        PushBitmojiEvent event = new PushBitmojiEvent();
        DEFAULT_INSTANCE = event;
        ProtoLiteMessage.registerDefaultInstance(PushBitmojiEvent.class, event);
    }

    public static PushBitmojiEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodType methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new PushBitmojiEvent();
            case NEW_BUILDER:
                return new PushBitmojiEventBuilder();
            case BUILD_MESSAGE_INFO:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER. The unlocked read is the fast
                // path, and the re-read under the class lock means only one parser is ever stored,
                // even when threads race.
                MessageParser here = PARSER;
                if (here != null) {
                    return here;
                }
                synchronized (PushBitmojiEvent.class) {
                    here = PARSER;
                    if (here == null) {
                        here = new DefaultInstanceParser(DEFAULT_INSTANCE);
                        PARSER = here;
                    }
                }
                return here;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports itself as initialized (1), and the set request does nothing and
                // returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
