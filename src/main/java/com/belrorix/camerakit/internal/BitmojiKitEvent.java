/*
 * Message type on the GeneratedMessageLite base with one nested message field,
 * bitmojiKitEventBase_, whose field number is 1. The base calls dynamicMethod with an operation
 * kind, and it answers by creating a fresh instance or builder, describing the schema, returning
 * the shared default instance, or creating the parser once and reusing it.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class BitmojiKitEvent extends GeneratedMessageLite<BitmojiKitEvent, BitmojiKitEventBuilder> {
    public static final int BITMOJI_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    private static final BitmojiKitEvent DEFAULT_INSTANCE = new BitmojiKitEvent();
    /**
     * Filled lazily by the GET_PARSER case; volatile so the unlocked first read sees a fully built
     * parser.
     */
    private static volatile MessageParser<BitmojiKitEvent> PARSER;
    private BitmojiKitEventBase bitmojiKitEventBase_;

    public static BitmojiKitEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new BitmojiKitEvent();
            case NEW_BUILDER:
                return new BitmojiKitEventBuilder();
            case BUILD_MESSAGE_INFO:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                MessageParser<BitmojiKitEvent> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (BitmojiKitEvent.class) {
                        // Reads again under the class lock so that two racing threads create only
                        // one parser.
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Initialization is always reported as done (1), and the SET case below ignores
                // its request.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            // Any other operation kind is rejected.
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.a(BitmojiKitEvent.class, DEFAULT_INSTANCE);
    }
}
