/*
 * A protobuf-lite style message with two string fields, key (field 1) and value (field 2). The
 * message runtime drives it through dynamicMethod, which returns new instances, builders, the
 * field schema, the shared default instance, or a parser that is created on first request.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class KeyValueMessage extends GeneratedMessageLite {
    public static final int KEY_FIELD_NUMBER = 1;

    public static final int VALUE_FIELD_NUMBER = 2;
    private static final KeyValueMessage DEFAULT_INSTANCE = new KeyValueMessage();
    private static volatile MessageParser PARSER;
    private java.lang.String key_ = "";
    private java.lang.String value_ = "";

    static {
        // Registers the default instance at class load; it is built by the static field
        // initializer above, which runs first.
        GeneratedMessageLite.registerDefaultInstance(KeyValueMessage.class, DEFAULT_INSTANCE);
    }

    public static KeyValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Object dynamicMethod(MethodType methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyValueMessage();
            case NEW_BUILDER:
                return new KeyValueMessageBuilder();
            case BUILD_MESSAGE_INFO:
                // The names must match the private fields key_ and value_ exactly, listed in
                // field-number order.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"key_", "value_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the recheck inside the lock keeps a single parser when threads race.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyValueMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, so the store request below returns
                // null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
