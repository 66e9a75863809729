/*
 * Lite protobuf message holding an int category at field 1 and a string value at field 2. A static
 * block creates the one shared default instance and registers it. dynamicMethod answers each
 * runtime request: a new instance, a builder, schema info, that default instance, or the parser,
 * which it creates lazily only once.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CategoryValue extends GeneratedMessageLite {
    public static final int CATEGORY_FIELD_NUMBER = 1;
    private static final CategoryValue DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int category_;
    private String value_ = "";
    public static final int VALUE_FIELD_NUMBER = 2;

    static {
        CategoryValue categoryValue = new CategoryValue();
        DEFAULT_INSTANCE = categoryValue;
        GeneratedMessageLite.registerDefaultInstance(CategoryValue.class, categoryValue);
    }

    public final Object dynamicMethod(MethodType methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new CategoryValue();
            case NEW_BUILDER:
                return new DefaultEventSettings();
            case BUILD_MESSAGE_INFO:
                // Field names are listed in field-number order, category_ (1) then value_ (2).
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"category_", "value_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser messageParser = PARSER;
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the recheck inside the lock keeps two racing threads from each building a
                // parser.
                if (messageParser == null) {
                    synchronized (CategoryValue.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1 (initialized) without inspecting fields, and the matching
                // setter below stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static CategoryValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
