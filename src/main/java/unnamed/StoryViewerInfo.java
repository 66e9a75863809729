/*
 * Lite-protobuf-style message with three string fields, story id, viewer id and viewer guid. They
 * are numbered 1, 3 and 5, and each defaults to empty. dynamicMethod serves the runtime's requests
 * for instances, builders, message info, the default instance and the parser. The static block
 * registers the default instance at class load.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StoryViewerInfo extends GeneratedMessageLite<StoryViewerInfo, StoryViewerInfo.Builder> implements StoryViewerInfoOrBuilder {

    public static final int STORY_ID_FIELD_NUMBER = 1;
    public String storyId_ = "";
    public static final int VIEWER_ID_FIELD_NUMBER = 3;
    public String viewerId_ = "";
    public static final int VIEWER_GUID_FIELD_NUMBER = 5;
    public String viewerGuid_ = "";
    public static final StoryViewerInfo DEFAULT_INSTANCE;
    public static volatile MessageParser<StoryViewerInfo> PARSER;

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new StoryViewerInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                // Names in ascending field-number order: 1, 3, 5.
                Object[] objArr = new Object[]{"storyId_", "viewerId_", "viewerGuid_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Lazy parser built with double-checked locking; the volatile field makes the
                // fully built parser visible to other threads.
                MessageParser<StoryViewerInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (StoryViewerInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Constant 1: the message is reported initialized with no check.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Must run before any Builder is made, because the Builder constructor passes
        // DEFAULT_INSTANCE.
        DEFAULT_INSTANCE = new StoryViewerInfo();
        defaultInstanceMap.put(StoryViewerInfo.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedBuilder<StoryViewerInfo, Builder> implements StoryViewerInfoOrBuilder {
        public Builder() {
            super(StoryViewerInfo.DEFAULT_INSTANCE);
        }
    }
}
