/*
 * Protobuf-lite message with a single int field, itemId_, at field number 1. dynamicMethod answers
 * the runtime's requests for new instances, builders, field layout, the shared default instance
 * and the parser.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ItemIdMessage extends GeneratedMessageLite {
    public static final int ITEM_ID_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    private int itemId_;
    /**
     * Must stay above the static block. Static initializers run in textual order, so registering
     * first would pass null.
     */
    private static final ItemIdMessage DEFAULT_INSTANCE = new ItemIdMessage();

    static {
        GeneratedMessageLite.registerDefaultInstance(ItemIdMessage.class, DEFAULT_INSTANCE);
    }

    public final Object dynamicMethod(MethodType l) {
        switch (l) {
            case NEW_MUTABLE_INSTANCE:
                return new ItemIdMessage();
            case NEW_BUILDER:
                return new ItemIdMessageBuilder();
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"itemId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER. The unlocked read covers the
                // common case, and the second read under the class lock keeps two threads from
                // each building a parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ItemIdMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ItemIdMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
