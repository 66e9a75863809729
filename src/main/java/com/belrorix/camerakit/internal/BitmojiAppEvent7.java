/*
 * Defines a protobuf-lite style message with one nested AppEventBase field, field number 1. The
 * runtime drives it through dynamicMethod, which returns new instances, builders, the schema
 * description, the shared default instance, or a parser that is created on first use. The static
 * initializer builds and registers the default instance, so it exists before any dispatch call can
 * return it.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class BitmojiAppEvent7 extends GeneratedMessageLite {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static final BitmojiAppEvent7 DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked creation under GET_PARSER hands a fully built parser to
     * other threads.
     */
    private static volatile MessageParser PARSER;
    private AppEventBase bitmojiAppEventBase_;

    static {
        BitmojiAppEvent7 instance = new BitmojiAppEvent7();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(BitmojiAppEvent7.class, instance);
    }

    public static BitmojiAppEvent7 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke messageMethod) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new BitmojiAppEvent7();
            case NEW_BUILDER:
                return new BitmojiAppEvent7Builder();
            case BUILD_MESSAGE_INFO:
                // Names the backing field the schema is built from, so renaming
                // bitmojiAppEventBase_ also requires changing this string.
                Object[] objArr = {"bitmojiAppEventBase_"};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // First check runs without the lock: once PARSER is set, later calls return it
                // without synchronizing.
                MessageParser messageParser = PARSER;
                if (messageParser != null) {
                    return messageParser;
                }
                synchronized (BitmojiAppEvent7.class) {
                    // Read again inside the lock so that two threads that both saw null create
                    // only one parser.
                    messageParser = PARSER;
                    if (messageParser == null) {
                        messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                        PARSER = messageParser;
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, so the message counts as initialized and no required-field
                // check runs.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
