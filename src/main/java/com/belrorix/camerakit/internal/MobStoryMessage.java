/*
 * Lite message with three string fields, each starting as an empty string: mobStoryId (field 1),
 * displayName (field 2) and mobStoryType (field 3). The static block creates the single default
 * instance and registers it with GeneratedLiteMessage. The method a then dispatches on
 * MessageMethod to return a new instance, a builder, the encoded field info, the default instance
 * or a lazily built parser.
 */
package com.belrorix.camerakit.internal;

public final class MobStoryMessage extends GeneratedLiteMessage {
    public static final int DISPLAY_NAME_FIELD_NUMBER = 2;
    public static final int MOB_STORY_ID_FIELD_NUMBER = 1;
    public static final int MOB_STORY_TYPE_FIELD_NUMBER = 3;
    private static volatile LiteMessageParser PARSER;
    private static final MobStoryMessage DEFAULT_INSTANCE;
    private String displayName_ = "";
    private String mobStoryType_ = "";
    private String mobStoryId_ = "";

    static {
        MobStoryMessage defaultInstance = new MobStoryMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedLiteMessage.a(MobStoryMessage.class, defaultInstance);
    }

    @Override
    public final Object a(MessageMethod methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new MobStoryMessage();
            case NEW_BUILDER:
                return new MobStoryMessageBuilder();
            case BUILD_MESSAGE_INFO:
                // Field names are listed as mobStoryId_, displayName_, mobStoryType_, matching the
                // field number constants 1, 2 and 3.
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"mobStoryId_", "displayName_", "mobStoryType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The volatile read skips the lock once the parser exists, and the recheck under
                // the class lock means only one parser is created and published.
                LiteMessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (MobStoryMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceLiteParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, so the initialized state is never recomputed; the matching set
                // call just returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any MessageMethod value not handled above is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public static MobStoryMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
