/*
 * Lite protocol-buffer message with two fields, a nested KitEventBase as field 1 and a string as
 * field 2. Its runtime behaviour is dispatched through dynamicMethod by method type.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LogKitEventBaseMessage extends LiteMessage {
    public static final int FEATURES_REQUESTED_STRING_LIST_FIELD_NUMBER = 2;
    public static final int LOG_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    /**
     * The parser is created lazily with double-checked locking, and volatile makes the published
     * instance visible to other threads.
     */
    private static volatile MessageParser PARSER;
    private static final LogKitEventBaseMessage DEFAULT_INSTANCE = new LogKitEventBaseMessage();
    private KitEventBase logKitEventBase_;
    private String featuresRequestedStringList_ = "";

    static {
        // Registering the default instance at class load lets the runtime find it by class.
        LiteMessage.registerDefaultInstance(LogKitEventBaseMessage.class, DEFAULT_INSTANCE);
    }

    public final Object dynamicMethod(MethodType method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LogKitEventBaseMessage();
            case NEW_BUILDER:
                return new LogKitEventBuilder();
            case BUILD_MESSAGE_INFO:
                {
                    // Field names are given in the order the schema expects and paired with the
                    // default instance.
                    Object[] fields = {"logKitEventBase_", "featuresRequestedStringList_"};
                    return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fields);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    MessageParser parser = PARSER;
                    if (parser == null) {
                        synchronized (LogKitEventBaseMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized (1); the matching set request is accepted and returns
                // null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other method type throws.
                throw new UnsupportedOperationException();
        }
    }

    public static LogKitEventBaseMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
