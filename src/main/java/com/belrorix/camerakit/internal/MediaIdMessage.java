/*
 * Generated lite protobuf message carrying one string, mediaId_, at field number 1. The protobuf
 * runtime reaches it through dynamicMethod for instances, builders, metadata, the default instance
 * and a lazily created parser, and the static block registers the default instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class MediaIdMessage extends GeneratedMessageLite {
    /**
     * Sets the id to an empty string, so every new instance, the default one included, starts with
     * a non-null id.
     */
    public MediaIdMessage() {
        mediaId_ = "";
    }
    public static final int MEDIA_ID_FIELD_NUMBER = 1;
    private java.lang.String mediaId_;
    private static final MediaIdMessage DEFAULT_INSTANCE;
    /**
     * Volatile so a parser published under the class lock is seen fully built by threads that read
     * it without locking.
     */
    private static volatile MessageParser PARSER;

    public final Object dynamicMethod(MethodType methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new MediaIdMessage();
            case NEW_BUILDER:
                return new MediaIdMessageBuilder();
            case BUILD_MESSAGE_INFO: {
                // Single backing field name for field number 1, passed with the default instance
                // to RawMessageInfo.
                Object[] objects = new Object[] {
                        "mediaId_",
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (MediaIdMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // Reports 1 each time; the SET case below ignores its input.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(MediaIdMessage.class, DEFAULT_INSTANCE = new MediaIdMessage());
    }

    public static MediaIdMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
