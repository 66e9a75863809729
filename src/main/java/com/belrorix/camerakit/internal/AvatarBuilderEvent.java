/*
 * Declares a lite protocol-buffer message with one app-event-base submessage and five int fields,
 * numbered 1 to 6, and serves the GeneratedMessageLite runtime through dynamicMethod. The static
 * block creates and registers one shared default instance. The runtime then asks dynamicMethod for
 * fresh instances, a builder, the field layout, that default instance, or a parser created on
 * first request.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class AvatarBuilderEvent extends GeneratedMessageLite {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int AVATAR_GENDER_FIELD_NUMBER = 2;
    public static final int AVATAR_BUILDER_FLOW_MODE_FIELD_NUMBER = 3;
    public static final int EXIT_TRAIT_FIELD_NUMBER = 4;
    public static final int AVATAR_BUILDER_SOURCE_FIELD_NUMBER = 5;
    public static final int AVATAR_BUILDER_TYPE_FIELD_NUMBER = 6;
    private static final AvatarBuilderEvent DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        // Created before registration so the registry never sees null; GET_DEFAULT_INSTANCE and
        // the parser both use this one object.
        DEFAULT_INSTANCE = new AvatarBuilderEvent();
        GeneratedMessageLite.registerDefaultInstance(AvatarBuilderEvent.class, DEFAULT_INSTANCE);
    }

    private int avatarBuilderFlowMode_;
    private int exitTrait_;
    private int avatarBuilderSource_;
    private int avatarBuilderType_;
    private AppEventBase bitmojiAppEventBase_;
    private int avatarGender_;

    public static AvatarBuilderEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AvatarBuilderEvent();
            case NEW_BUILDER:
                return new DefaultInstanceHolderB();
            case BUILD_MESSAGE_INFO:
                // Names appear in field-number order 1 to 6, matching the constants above.
                Object[] objects = new Object[]{"bitmojiAppEventBase_", "avatarGender_",
                        "avatarBuilderFlowMode_", "exitTrait_", "avatarBuilderSource_", "avatarBuilderType_"};
                String info =
                        "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                // Double-checked locking: the volatile read skips the lock once the parser is set,
                // and the re-read inside the lock stops two threads from each creating a parser.
                if (parser == null) {
                    synchronized (AvatarBuilderEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports 1, meaning initialized, without checking any field, so the SET case
                // below has nothing to store.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
