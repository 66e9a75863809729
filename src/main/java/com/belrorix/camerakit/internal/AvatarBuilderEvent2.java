/*
 * Lite message with ten fields; the static block creates one default instance and passes it with
 * the class to GeneratedMessageLite.a, and the rest of its behaviour lives in dynamicMethod. That
 * method answers each MethodType request with a fresh instance, a builder, the field layout, the
 * default instance, or a shared parser that is created on first use.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class AvatarBuilderEvent2 extends GeneratedMessageLite {
    public static final int AVATAR_BUILDER_FLOW_MODE_FIELD_NUMBER = 3;
    public static final int AVATAR_BUILDER_SOURCE_FIELD_NUMBER = 6;
    public static final int AVATAR_BUILDER_TYPE_FIELD_NUMBER = 10;
    public static final int AVATAR_GENDER_FIELD_NUMBER = 2;
    public static final int AVATAR_OPTION_IDS_FIELD_NUMBER = 7;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static final AvatarBuilderEvent2 DEFAULT_INSTANCE;
    public static final int EXIT_TRAIT_FIELD_NUMBER = 4;
    public static final int OUTFIT_ID_FIELD_NUMBER = 5;
    private static volatile MessageParser PARSER;
    public static final int WITH_MIRROR_FIELD_NUMBER = 9;
    public static final int WITH_SELFIE_FIELD_NUMBER = 8;
    private int avatarBuilderFlowMode_;
    private int avatarBuilderSource_;
    private int avatarBuilderType_;
    private int avatarGender_;
    private String avatarOptionIds_ = "";
    private BitmojiAnalyticsEvent bitmojiAppEventBase_;
    private int exitTrait_;
    private String outfitId_ = "";
    private boolean withMirror_;
    private boolean withSelfie_;

    static {
        AvatarBuilderEvent2 avatarBuilderEvent2 = new AvatarBuilderEvent2();
        DEFAULT_INSTANCE = avatarBuilderEvent2;
        GeneratedMessageLite.a(AvatarBuilderEvent2.class, avatarBuilderEvent2);
    }

    public static AvatarBuilderEvent2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Object dynamicMethod(MethodType methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new AvatarBuilderEvent2();
            case NEW_BUILDER:
                return new DefaultSessionAdapter();
            case BUILD_MESSAGE_INFO:
                // Field names are listed in field-number order, 1 through 10, matching the
                // constants above: bitmojiAppEventBase_ is number 1 and avatarBuilderType_ is
                // number 10. Keep this array in step with the constants when a field is added or
                // renamed.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_", "avatarGender_", "avatarBuilderFlowMode_", "exitTrait_", "outfitId_", "avatarBuilderSource_", "avatarOptionIds_", "withSelfie_", "withMirror_", "avatarBuilderType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: PARSER is volatile and is read again under the class
                // lock, so concurrent first calls build only one MessageHolder and every caller
                // shares it.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (AvatarBuilderEvent2.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Initialization state is not tracked: the query always answers 1 and the set
                // request is ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
