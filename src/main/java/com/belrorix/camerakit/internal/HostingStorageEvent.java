/*
 * Message type on the GeneratedMessageLite base with four fields: a nested LensSessionEvent
 * message (1), two string fields key_ (2) and storageCollection_ (3), and a boolean throttled_
 * (4). dynamicMethod answers the base's operation requests by creating a fresh instance or a
 * SettingsDefaultsAdapter builder, listing the backing fields for the schema, returning the shared
 * default instance, or creating the parser once with double-checked locking.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class HostingStorageEvent extends GeneratedMessageLite<HostingStorageEvent, SettingsDefaultsAdapter> {
    public static final int HOSTING_SERVER_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int KEY_FIELD_NUMBER = 2;
    /**
     * Static fields initialize in source order, so this null is assigned before DEFAULT_INSTANCE
     * is constructed; volatile lets the unlocked read in GET_PARSER see a fully built parser.
     */
    private static volatile MessageParser<HostingStorageEvent> PARSER = null;
    public static final int STORAGE_COLLECTION_FIELD_NUMBER = 3;
    public static final int THROTTLED_FIELD_NUMBER = 4;
    private static final HostingStorageEvent DEFAULT_INSTANCE = new HostingStorageEvent();
    private LensSessionEvent hostingServerEventBase_;
    /**
     * Both strings start non-null, so a new instance never holds null text.
     */
    private String key_ = "";
    private String storageCollection_ = "";
    private boolean throttled_;

    public static HostingStorageEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new HostingStorageEvent();
            case NEW_BUILDER:
                return new SettingsDefaultsAdapter();
            case BUILD_MESSAGE_INFO:
                // Lists the four backing fields in the same order as the field-number constants 1
                // to 4.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"hostingServerEventBase_", "key_", "storageCollection_", "throttled_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                MessageParser<HostingStorageEvent> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (HostingStorageEvent.class) {
                        // Reads again under the class lock so that racing threads share a single
                        // parser.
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
                // Initialization is always reported as done, and the SET request below is ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Unknown operation kinds are rejected.
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.a(HostingStorageEvent.class, DEFAULT_INSTANCE);
    }
}
