/*
 * Protobuf-lite message with four fields: a nested BitmojiAnalyticsEvent base as field 1 and int
 * fields for avatar gender, selfie action and avatar builder type as fields 2 to 4. The runtime
 * reaches construction, builders, schema info, the default instance and the parser through
 * dynamicMethod. The static block registers the default instance so the runtime can look it up by
 * class.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class BitmojiAppEvent12 extends GeneratedMessageLite {
    public static final int AVATAR_BUILDER_TYPE_FIELD_NUMBER = 4;
    public static final int AVATAR_GENDER_FIELD_NUMBER = 2;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static final BitmojiAppEvent12 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    public static final int SELFIE_ACTION_FIELD_NUMBER = 3;
    private int avatarBuilderType_;
    private int avatarGender_;
    private BitmojiAnalyticsEvent bitmojiAppEventBase_;
    private int selfieAction_;

    static {
        BitmojiAppEvent12 instance = new BitmojiAppEvent12();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(BitmojiAppEvent12.class, instance);
    }

    public final Object dynamicMethod(MethodType methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new BitmojiAppEvent12();
            case NEW_BUILDER:
                return new BitmojiAppEvent12Builder();
            case BUILD_MESSAGE_INFO:
                // The field names are listed in field-number order and must match the declared
                // fields.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_", "avatarGender_", "selfieAction_", "avatarBuilderType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again inside it, so threads that race here still share one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiAppEvent12.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, and the SET case stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static BitmojiAppEvent12 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
