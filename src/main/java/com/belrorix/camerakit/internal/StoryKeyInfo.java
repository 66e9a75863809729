/*
 * Message type with a story id string and two flags, absentKey_ and absentIv_, with field numbers
 * 1 to 3. Its single dynamicMethod dispatches on MethodType to create instances, builders, message
 * info, the default instance or the parser, and throws UnsupportedOperationException for any other
 * value.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class StoryKeyInfo extends GeneratedMessageLite {

    public static final int ABSENT_IV_FIELD_NUMBER = 3;
    public static final int ABSENT_KEY_FIELD_NUMBER = 2;
    /**
     * Volatile so that a parser created under the lock is seen fully built by threads that read it
     * without the lock.
     */
    private static volatile MessageParser PARSER;
    public static final int STORY_ID_FIELD_NUMBER = 1;
    /**
     * Declared before the static block, so it is already built when registerDefaultInstance runs.
     */
    private static final StoryKeyInfo DEFAULT_INSTANCE = new StoryKeyInfo();
    private boolean absentIv_;
    private boolean absentKey_;
    private String storyId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(StoryKeyInfo.class, DEFAULT_INSTANCE);
    }

    public static StoryKeyInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Object dynamicMethod(final MethodType mMethodToInvoke) {
        switch (mMethodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new StoryKeyInfo();
            }
            case NEW_BUILDER: {
                return new StoryKeyInfoBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                // Field names listed in the same order as field numbers 1, 2 and 3.
                Object[] objects = new Object[] {
                        "storyId_",
                        "absentKey_",
                        "absentIv_",
                };
                String info =
                        "";
                return new RawMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // double-checked lazy creation of the parser
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (StoryKeyInfo.class) {
                        // Read again inside the lock because another thread may have created the
                        // parser between the first check and entering the lock.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports 1, and the matching set case stores nothing.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
