/*
 * Message with a story id string and a block flag. dynamicMethod answers MethodType requests with
 * a new instance, a DefaultMessageOne builder, RawMessageInfo, the shared default instance or a
 * lazily created MessageHolder parser.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class StoryBlockMessage extends GeneratedMessageLite {
    public static final int MOB_STORY_ID_FIELD_NUMBER = 1;
    public static final int IS_BLOCK_FIELD_NUMBER = 2;
    private static final StoryBlockMessage DEFAULT_INSTANCE;
    private String mobStoryId_ = "";
    private boolean isBlock_;
    private static volatile MessageParser PARSER;

    static {
        DEFAULT_INSTANCE = new StoryBlockMessage();
        GeneratedMessageLite.a(StoryBlockMessage.class, DEFAULT_INSTANCE);
    }

    public final Object dynamicMethod(MethodType method) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new StoryBlockMessage();
            case NEW_BUILDER:
                return new DefaultMessageOne();
            case BUILD_MESSAGE_INFO:
                Object[] object = new Object[]{"", "isBlock_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", object);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                MessageParser parser = PARSER;
                // Double-checked creation: the volatile read avoids locking once PARSER is set,
                // and the recheck under the class lock stops two threads from each creating a
                // parser.
                if (parser == null) {
                    synchronized(StoryBlockMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized; the SET request returns null and changes nothing.
                return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static StoryBlockMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
