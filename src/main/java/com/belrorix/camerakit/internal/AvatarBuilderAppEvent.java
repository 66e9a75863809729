/*
 * Message type with an embedded event base and four int fields. All framework requests go through
 * the dispatch method a, which hands out a fresh instance, a builder, the field layout, the shared
 * default instance or a lazily built parser. Any other request kind throws.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class AvatarBuilderAppEvent extends GeneratedLiteMessage {
    public static final int AVATAR_BUILDER_FLOW_MODE_FIELD_NUMBER = 2;
    public static final int AVATAR_BUILDER_SOURCE_FIELD_NUMBER = 3;
    public static final int AVATAR_BUILDER_TYPE_FIELD_NUMBER = 4;
    public static final int AVATAR_GENDER_FIELD_NUMBER = 5;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    /**
     * Volatile so that a parser published under the class lock is seen fully built by threads that
     * read it without taking the lock.
     */
    private static volatile MessageParser PARSER;
    private static final AvatarBuilderAppEvent DEFAULT_INSTANCE;
    private int avatarBuilderFlowMode_;
    private int avatarBuilderSource_;
    private int avatarBuilderType_;
    private int avatarGender_;
    private BitmojiAnalyticsEvent bitmojiAppEventBase_;

    static {
        // The default instance is created and handed, with this class, to the base class as soon
        // as the class loads, so it exists before the first request.
        GeneratedLiteMessage.a(AvatarBuilderAppEvent.class, DEFAULT_INSTANCE = new AvatarBuilderAppEvent());
    }

    public static AvatarBuilderAppEvent getDefaultInstance() {
        return AvatarBuilderAppEvent.DEFAULT_INSTANCE;
    }

    @Override
    public final Object a(final MessageMethod methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE: {
                return new AvatarBuilderAppEvent();
            }
            case NEW_BUILDER: {
                return new ExperimentInfoBuilderDefault();
            }
            case BUILD_MESSAGE_INFO: {
                // Lists the field names as strings: the event base first, then the four ints in
                // the order they are declared.
                return new EncodedMessageInfo(AvatarBuilderAppEvent.DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_", "avatarBuilderFlowMode_", "avatarBuilderSource_", "avatarBuilderType_", "avatarGender_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return AvatarBuilderAppEvent.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the unlocked read skips the lock once a parser exists,
                // and the second read inside the lock stops two threads from each building one.
                MessageParser parser = AvatarBuilderAppEvent.PARSER;
                if (parser == null) {
                    synchronized (AvatarBuilderAppEvent.class) {
                        parser = AvatarBuilderAppEvent.PARSER;
                        if (parser == null) {
                            parser = new MessageHolder(AvatarBuilderAppEvent.DEFAULT_INSTANCE);
                            AvatarBuilderAppEvent.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Returns the constant 1 as a byte with nothing computed or stored; the set
                // request below likewise stores nothing and returns null.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                // Request kinds not handled above are rejected.
                throw new UnsupportedOperationException();
            }
        }
    }
}
