/*
 * Lite protobuf message holding two strings, storyId_ (field 1) and failReason_ (field 2). The
 * runtime reaches it through dynamicMethod, where a case number from MessageOperationSwitchMap3
 * chooses among a new message, a StoryFailureEventBuilder, schema info, the default instance and a
 * parser created on first request. The static initializer creates and registers the one default
 * instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class StoryFailureEvent extends GeneratedMessageLite {
    private static final StoryFailureEvent DEFAULT_INSTANCE;
    public static final int FAIL_REASON_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    public static final int STORY_ID_FIELD_NUMBER = 1;
    private String failReason_;
    private String storyId_;

    static {
        StoryFailureEvent storyFailureEvent = new StoryFailureEvent();
        DEFAULT_INSTANCE = storyFailureEvent;
        GeneratedMessageLite.registerDefaultInstance(StoryFailureEvent.class, storyFailureEvent);
    }

    public StoryFailureEvent() {
        // Both strings start empty rather than null, so the default instance holds two empty
        // strings.
        this.storyId_ = "";
        this.failReason_ = "";
    }

    @Override // com.belrorix.camerakit.internal.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke messageMethod) {
        int method = MessageOperationSwitchMap3.$SwitchMap$com$snap$camerakit$internal$MethodToInvoke[messageMethod.ordinal()];
        if (method == 1) {
            return new StoryFailureEvent();
        }
        if (method == 2) {
            return new StoryFailureEventBuilder();
        }
        if (method == 3) {
            // The names are listed as storyId_ then failReason_, in field-number order.
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"storyId_", "failReason_"});
        } else if (method == 4) {
            return DEFAULT_INSTANCE;
        } else {
            if (method != 5) {
                if (method == 6) {
                    // Case 6 always answers 1, and case 7 keeps no state.
                    return (byte) 1;
                }
                if (method == 7) {
                    return null;
                }
                throw new UnsupportedOperationException();
            }
            Parser messageParser = PARSER;
            if (messageParser == null) {
                // The second read under the class lock stops two first callers from each building
                // a parser, and the volatile field publishes the finished one.
                synchronized (StoryFailureEvent.class) {
                    messageParser = PARSER;
                    if (messageParser == null) {
                        messageParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = messageParser;
                    }
                }
            }
            return messageParser;
        }
    }

    public static StoryFailureEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
