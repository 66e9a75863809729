/*
 * Message type with five fields whose single default instance is created and registered with
 * GeneratedMessageLite when the class loads. dynamicMethod answers each MethodToInvoke request:
 * new instances and builders, a schema naming the fields, the shared default, a lazily created
 * parser shared by all callers, and a fixed initialized flag.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class BitmojiAvatarBuilderEvent
        extends GeneratedMessageLite {

    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int BITMOJI_AVATAR_BUILDER_FLOW_MODE_FIELD_NUMBER = 4;
    public static final int BITMOJI_AVATAR_BUILDER_TRAIT_CATEGORY_FIELD_NUMBER = 5;
    public static final int BITMOJI_AVATAR_BUILDER_TYPE_FIELD_NUMBER = 3;
    public static final int BITMOJI_AVATAR_GENDER_FIELD_NUMBER = 2;

    private static final BitmojiAvatarBuilderEvent DEFAULT_INSTANCE;
    static {
       // The same object is returned by getDefaultInstance and GET_DEFAULT_INSTANCE and is the one
       // the parser is built from.
       BitmojiAvatarBuilderEvent bitmojiAvatarBuilderEvent = new BitmojiAvatarBuilderEvent();
        DEFAULT_INSTANCE = bitmojiAvatarBuilderEvent;
        GeneratedMessageLite.registerDefaultInstance(
                BitmojiAvatarBuilderEvent.class, bitmojiAvatarBuilderEvent);
    }

    private AppEventBase bitmojiAppEventBase_;
    private int bitmojiAvatarBuilderFlowMode_;
    private int bitmojiAvatarBuilderTraitCategory_;
    private int bitmojiAvatarBuilderType_;
    private long bitmojiAvatarGender_;

    public BitmojiAvatarBuilderEvent() {
    }

    public static BitmojiAvatarBuilderEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BitmojiAvatarBuilderEvent();
            case NEW_BUILDER:
                return new BitmojiAvatarBuilderEventBuilder();
            case BUILD_MESSAGE_INFO:
                // Field names appear in the order of their *_FIELD_NUMBER constants, 1 through 5,
                // which differs from both declaration and alphabetical order.
                Object[] objects = {
                        "bitmojiAppEventBase_",
                        "bitmojiAvatarGender_",
                        "bitmojiAvatarBuilderType_",
                        "bitmojiAvatarBuilderFlowMode_",
                        "bitmojiAvatarBuilderTraitCategory_"
                };
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                // Double-checked locking: the volatile PARSER is first read without a lock, and
                // only if it is null is it read again under the class lock, so at most one
                // DefaultInstanceParser is ever stored.
                if (parser == null) {
                    synchronized (BitmojiAvatarBuilderEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Every instance reports the constant 1, and the setter case below stores nothing,
                // so this answer never changes.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Reached by any MethodToInvoke constant that has no case above.
                throw new UnsupportedOperationException();
        }
    }

    private static volatile MessageParser PARSER = null;

}
