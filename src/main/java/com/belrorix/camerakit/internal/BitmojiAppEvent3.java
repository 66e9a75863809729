/*
 * Message type with a single nested event field, numbered 1, built on GeneratedMessageLite. The
 * static block creates the shared default instance and registers it with the base class when the
 * class loads. dynamicMethod then answers each MethodType request from that instance by creating
 * new messages, builders, field metadata or the parser as asked.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class BitmojiAppEvent3 extends GeneratedMessageLite {
    private static final BitmojiAppEvent3 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private BitmojiAnalyticsEvent bitmojiAppEventBase_;

    static {
        BitmojiAppEvent3 bitmojiAppEvent3 = new BitmojiAppEvent3();
        DEFAULT_INSTANCE = bitmojiAppEvent3;
        GeneratedMessageLite.registerDefaultInstance(BitmojiAppEvent3.class, bitmojiAppEvent3);
    }

    public static BitmojiAppEvent3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Object dynamicMethod(MethodType methodType) {
        MessageParser messageParser;
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new BitmojiAppEvent3();
            case NEW_BUILDER:
                return new BitmojiAppEvent3Builder();
            case BUILD_MESSAGE_INFO:
                // The object array names the one backing field exactly as it is declared, so a
                // rename of the field must change this string too.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The volatile PARSER is read once without a lock, and only on a miss is the class
                // locked and checked again, so concurrent first calls share one MessageHolder.
                MessageParser messageParser2 = PARSER;
                if (messageParser2 != null) {
                    return messageParser2;
                }
                synchronized (BitmojiAppEvent3.class) {
                    messageParser = PARSER;
                    if (messageParser == null) {
                        messageParser = new MessageHolder(DEFAULT_INSTANCE);
                        PARSER = messageParser;
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized (1), whatever the field holds.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
