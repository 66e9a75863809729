/*
 * Lite protocol buffer message holding a story id string at field number 1 and a millisecond
 * time-left count at field number 2. The class loader runs the static initializer, which builds
 * and registers the single default instance. dynamicMethod is the entry point the protobuf runtime
 * uses to get fresh instances, a ProtoFallbackDefault builder, the field layout or the parser, by
 * operation code. The parser is created lazily from the default instance and cached.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class StoryTimeLeftMessage extends GeneratedMessageLite {
    private static final StoryTimeLeftMessage DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked lazy creation of the parser is visible to other threads
     * once it is stored.
     */
    private static volatile Parser PARSER;
    public static final int STORY_ID_FIELD_NUMBER = 1;
    public static final int TIME_LEFT_MILLIS_FIELD_NUMBER = 2;
    private String storyId_;
    /**
     * A primitive long, so an unset time-left value reads as 0 rather than null.
     */
    private long timeLeftMillis_;

    static {
        StoryTimeLeftMessage storyTimeLeftMessage = new StoryTimeLeftMessage();
        DEFAULT_INSTANCE = storyTimeLeftMessage;
        // Registration happens at class load, so the default instance exists before any parse or
        // builder call.
        GeneratedMessageLite.registerDefaultInstance(StoryTimeLeftMessage.class, storyTimeLeftMessage);
    }

    public StoryTimeLeftMessage() {
        // The string field starts empty rather than null, so the default instance and fresh
        // instances never expose a null story id.
        storyId_ = "";
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new StoryTimeLeftMessage();
            case NEW_BUILDER:
                return new ProtoFallbackDefault();
            case BUILD_MESSAGE_INFO:
                // Names must match the private field names exactly, in field order, because the
                // runtime locates the fields by these names.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"storyId_", "timeLeftMillis_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser messageParser = PARSER;
                if (messageParser != null) {
                    return messageParser;
                }
                // Second null check under the class lock ensures only one parser is ever stored,
                // even when threads race past the unlocked read.
                synchronized (StoryTimeLeftMessage.class) {
                    Parser messageParser2 = PARSER;
                    if (messageParser2 == null) {
                        messageParser2 = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = messageParser2;
                    }
                    return messageParser2;
                }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Answers 1, meaning initialized, on every call; the SET case stores nothing, so
                // no initialization state is memoized.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any operation code not handled above is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public static StoryTimeLeftMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
