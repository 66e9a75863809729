/*
 * Lite protobuf-style message holding story and media identifiers, a media type, a privacy value
 * and two timestamps. A single default instance is created and registered at class load. The
 * dispatch method a serves new instances, builders, schema info, the default instance, a lazily
 * made parser and the initialization memo.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class StoryMetadata extends GeneratedLiteMessage {
    public static final int CAPTURED_AT_FIELD_NUMBER = 7;
    private static final StoryMetadata DEFAULT_INSTANCE;
    public static final int MEDIA_ID_FIELD_NUMBER = 3;
    public static final int MEDIA_TYPE_FIELD_NUMBER = 4;
    /**
     * Volatile so that the double-checked creation in the GET_PARSER case publishes a fully built
     * parser.
     */
    private static volatile MessageParser PARSER;
    public static final int POST_TS_FIELD_NUMBER = 5;
    public static final int PRIVACY_FIELD_NUMBER = 6;
    public static final int STORY_CLIENT_ID_FIELD_NUMBER = 2;
    public static final int STORY_ID_FIELD_NUMBER = 1;
    private long capturedAt_;
    private String mediaId_ = "";
    private String mediaType_ = "";
    private long postTs_;
    private String privacy_ = "";
    private String storyClientId_ = "";
    private String storyId_ = "";

    static {
        StoryMetadata storyMetadata = new StoryMetadata();
        DEFAULT_INSTANCE = storyMetadata;
        GeneratedLiteMessage.a(StoryMetadata.class, storyMetadata);
    }

    public static StoryMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object a(MessageMethod methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new StoryMetadata();
            case NEW_BUILDER:
                return new StoryMetadataBuilder();
            case BUILD_MESSAGE_INFO: {
                // Names follow field-number order, so storyId_ is field 1 and capturedAt_ is field
                // 7, as the constants above state.
                Object[] fieldNames = {"storyId_", "storyClientId_", "mediaId_", "mediaType_", "postTs_", "privacy_",
                        "capturedAt_"};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fieldNames);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Reads the volatile once, then locks and checks again, so concurrent callers
                // create at most one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (StoryMetadata.class) {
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
                // Always reports the message as initialized.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // Setting the memo is a no-op.
                return null;
            default:
                // Any other method type is rejected.
                throw new UnsupportedOperationException();
        }
    }
}
