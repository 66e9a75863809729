/*
 * Protobuf-lite style message with one message field, number 1. The static block builds the shared
 * default instance and registers it with LiteMessage. dynamicMethod then answers the runtime's
 * requests for a new instance, a builder, schema info, the default instance and a parser, and
 * always reports itself as initialized.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CategoryMiniEvent extends LiteMessage {
    private static final CategoryMiniEvent DEFAULT_INSTANCE;
    public static final int CATEGORY_MINI_EVENT_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    private MiniServerEventMessage categoryMiniEvent_;
    
    static {
        CategoryMiniEvent instance = new CategoryMiniEvent();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefaultInstance(CategoryMiniEvent.class, instance);
    }
    
    public static CategoryMiniEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    public final Object dynamicMethod(MethodType method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CategoryMiniEvent();
            case NEW_BUILDER:
                return new SettingsMessage();
            case BUILD_MESSAGE_INFO:
                Object[] fields = new Object[]{"categoryMiniEvent_"};
                // The schema is built against the default instance, with an empty info string and
                // the single field name.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fields);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the re-read inside the lock stops two threads from each storing their own
                // parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (CategoryMiniEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always answers 1 (initialized), so the set request below has nothing to store
                // and returns null.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
