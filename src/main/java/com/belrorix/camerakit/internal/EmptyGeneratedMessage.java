/*
 * Message type with no fields, served through the dispatch method a. It returns a fresh instance,
 * a builder, empty field info, the shared default instance or a parser made on first request, and
 * it rejects unknown request kinds.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class EmptyGeneratedMessage extends GeneratedLiteMessage {
    private static final EmptyGeneratedMessage DEFAULT_INSTANCE;
    /**
     * Volatile, so that readers outside the lock see a fully built parser.
     */
    private static volatile MessageParser PARSER;

    static {
        // DEFAULT_INSTANCE is assigned before registration, so it is already set when the base
        // class receives it.
        EmptyGeneratedMessage emptyMessage = new EmptyGeneratedMessage();
        DEFAULT_INSTANCE = emptyMessage;
        GeneratedLiteMessage.a(EmptyGeneratedMessage.class, emptyMessage);
    }

    @Override
    public final Object a(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EmptyGeneratedMessage();
            case NEW_BUILDER:
                return new SaltedIdMessageBuilderDefault();
            case BUILD_MESSAGE_INFO:
                // No field-name array is passed, since the message declares no fields.
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Built at most once under the class lock, with a second check inside the lock.
                // Later calls return the cached parser without locking.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyGeneratedMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // A constant with nothing memoized; the SET request below stores nothing and
                // returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static EmptyGeneratedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
