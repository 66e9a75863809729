/*
 * Defines a lite protobuf message holding two string fields, storyId_ and mobStoryId_, both
 * starting empty. The class passes its default instance to GeneratedLiteMessage.a. Its
 * a(MessageMethod) serves the runtime's requests for new messages, builders, schema info, the
 * default instance and a parser made on first use.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class StoryIdMessage extends GeneratedLiteMessage {
    public static final int MOB_STORY_ID_FIELD_NUMBER = 2;
    public static final int STORY_ID_FIELD_NUMBER = 1;
    private static final StoryIdMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private String mobStoryId_ = "";
    private String storyId_ = "";

    static {
        StoryIdMessage messageLite = new StoryIdMessage();
        DEFAULT_INSTANCE = messageLite;
        GeneratedLiteMessage.a(StoryIdMessage.class, messageLite);
    }

    @Override
    public final Object a(MessageMethod methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                // Each call returns a new instance, never the shared default.
                return new StoryIdMessage();
            case NEW_BUILDER:
                return new StoryIdBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"storyId_", ""};
                return new EncodedMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // PARSER is volatile and checked twice, once without and once with the class lock,
                // so racing first callers end up sharing a single MessageHolder.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (StoryIdMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always returns 1; SET_MEMOIZED_IS_INITIALIZED stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static StoryIdMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
