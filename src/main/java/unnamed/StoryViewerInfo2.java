/*
 * Lite protobuf message with seven fields: a double client timestamp, three strings and three
 * booleans. The static initializer creates DEFAULT_INSTANCE and registers it in
 * GeneratedMessageLite.defaultInstanceMap, and both the Builder and the parser start from that
 * instance. dynamicMethod answers each request by the ordinal of the requested operation.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StoryViewerInfo2 extends GeneratedMessageLite<StoryViewerInfo2, StoryViewerInfo2.Builder> implements LensEventSource {
    /**
     * Field numbers run 1 to 6 and then 8; no field here uses 7.
     */
    public static final int CLIENT_TS_FIELD_NUMBER = 1;
    public static final StoryViewerInfo2 DEFAULT_INSTANCE;
    public static final int IS_FRIEND_VIEW_FIELD_NUMBER = 4;
    public static final int IS_OFFICIAL_STORY_FIELD_NUMBER = 6;
    public static final int IS_PUBLIC_STORY_FIELD_NUMBER = 5;
    public static volatile Parser<StoryViewerInfo2> PARSER = null;
    public static final int STORY_SNAP_ID_FIELD_NUMBER = 3;
    public static final int VIEWER_GUID_FIELD_NUMBER = 8;
    public static final int VIEWER_ID_FIELD_NUMBER = 2;
    public double clientTs_;
    public boolean isFriendView_;
    public boolean isOfficialStory_;
    public boolean isPublicStory_;
    /**
     * String fields start non-null in every new instance, including the default.
     */
    public String viewerId_ = "";
    public String storySnapId_ = "";
    public String viewerGuid_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<StoryViewerInfo2, StoryViewerInfo2.Builder> implements LensEventSource {
        public Builder() {
            super(StoryViewerInfo2.DEFAULT_INSTANCE);
        }
    }

    static {
        StoryViewerInfo2 defaultInstance = new StoryViewerInfo2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.defaultInstanceMap.put(StoryViewerInfo2.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
        // Dispatches on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 0:
                // Returns 1 as a byte, the same answer for every instance.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names appear in field-number order: 1 through 6, then 8.
                Object[] objectArr = {"clientTs_", "viewerId_", "storySnapId_", "isFriendView_", "isPublicStory_", "isOfficialStory_", "viewerGuid_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objectArr);
            case 3:
                return new StoryViewerInfo2();
            case 4:
                return new StoryViewerInfo2.Builder();
            case 5:
                // Returns the shared default instance itself, not a new one.
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once unlocked, then re-read
                // under the class lock, so concurrent first calls create only one parser and all
                // callers see it.
                Parser<StoryViewerInfo2> parser = PARSER;
                if (parser == null) {
                    synchronized (StoryViewerInfo2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
