/*
 * Lite message class with a media id (field 1) and a failure reason (field 2), both strings that
 * start as empty strings rather than null. Its dynamicMethod serves instances, a builder, the
 * field layout, the default instance, a lazily created shared parser and the initialization
 * status.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class MediaFailureMessage extends GeneratedMessageLite {
    public static final int FAIL_REASON_FIELD_NUMBER = 2;
    public static final int MEDIA_ID_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    /**
     * DEFAULT_INSTANCE is initialized before the static block below runs, so that block registers
     * a constructed instance.
     */
    private static final MediaFailureMessage DEFAULT_INSTANCE = new MediaFailureMessage();
    private String failReason_ = "";
    private String mediaId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(MediaFailureMessage.class, DEFAULT_INSTANCE);
    }

    public static MediaFailureMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Object dynamicMethod(MethodType methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new MediaFailureMessage();
            case NEW_BUILDER:
                return new MediaFailureMessageBuilder();
            case BUILD_MESSAGE_INFO:
                // Field names are listed in field-number order: mediaId_ first, then failReason_.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"mediaId_", "failReason_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER: the unlocked read is fast once
                // the parser is set, and the locked re-read keeps a second parser from being
                // created.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (MediaFailureMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, meaning initialized, regardless of either field.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
