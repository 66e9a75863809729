/*
 * Lite message class with a single event-base field at field number 1. Its dynamicMethod answers
 * the runtime's requests by MethodType: a fresh mutable instance, a builder, the field layout, the
 * shared default instance, a lazily created shared parser, and the initialization status.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class BitmojiAppEventMessage4 extends GeneratedMessageLite {
    private static final BitmojiAppEventMessage4 DEFAULT_INSTANCE = new BitmojiAppEventMessage4();
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    private AppEventBase bitmojiAppEventBase_;

    static {
        // Registers the default instance for this class when the class loads, before any call to
        // dynamicMethod.
        GeneratedMessageLite.registerDefaultInstance(BitmojiAppEventMessage4.class, DEFAULT_INSTANCE);
    }

    public static BitmojiAppEventMessage4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Object dynamicMethod(MethodType methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BitmojiAppEventMessage4();
            case NEW_BUILDER:
                return new BitmojiAppEventMessageBuilder();
            case BUILD_MESSAGE_INFO:
                // The object array names the single backing field that the message info describes.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second read inside the lock keeps two threads from each creating a parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiAppEventMessage4.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, meaning initialized, without inspecting any field.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
