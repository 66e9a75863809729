/*
 * Immutable notification analytics message with three fields: a nested BitmojiAnalyticsEvent base,
 * an int event type and a string notification id. GeneratedMessageLite drives it through
 * dynamicMethod, which hands out new instances, a builder, the field-name table, the shared
 * default instance and a lazily built parser. The default instance is created and registered in
 * the static block when the class loads.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class BitmojiNotificationEvent extends GeneratedMessageLite {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int NOTIFICATION_EVENT_TYPE_FIELD_NUMBER = 2;
    public static final int NOTIFICATION_ID_FIELD_NUMBER = 3;
    /**
     * Volatile, so a parser that one thread publishes inside the synchronized block is seen fully
     * built by others.
     */
    private static volatile Parser PARSER;
    private static final BitmojiNotificationEvent DEFAULT_INSTANCE;
    private BitmojiAnalyticsEvent bitmojiAppEventBase_;
    private int notificationEventType_;
    private String notificationId_ = "";

    static {
        BitmojiNotificationEvent bitmojiNotificationEvent = new BitmojiNotificationEvent();
        DEFAULT_INSTANCE = bitmojiNotificationEvent;
        GeneratedMessageLite.registerDefaultInstance(BitmojiNotificationEvent.class, bitmojiNotificationEvent);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke l) {
        switch (l) {
            case NEW_MUTABLE_INSTANCE:
                return new BitmojiNotificationEvent();
            case NEW_BUILDER:
                return new AssetLibrarySessionBuilder();
            case BUILD_MESSAGE_INFO:
                // The names are in ascending field-number order, 1 to 3, matching the constants
                // above.
                Object[] objArr = {"bitmojiAppEventBase_", "notificationEventType_", "notificationId_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The parser is built at most once: an unlocked fast-path read, then a recheck
                // under the class lock before it is created from DEFAULT_INSTANCE.
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (BitmojiNotificationEvent.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1 on every call and ignores set requests, so no initialization check
                // ever fails for this message.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static BitmojiNotificationEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
