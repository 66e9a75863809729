/*
 * Message type with one string field, storyId_ (field number 1), which starts as an empty string
 * rather than null. The base class tw requests behavior through the dispatch method a with a tw.g
 * value: memoized-initialization state, schema info, a new instance, a builder, the shared default
 * or the parser. The static block builds DEFAULT_INSTANCE and registers it in
 * tw.defaultInstanceMap, and Builder starts from that instance.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StoryIdMessage2 extends tw<StoryIdMessage2, StoryIdMessage2.Builder> implements LensMarker {
    public static final StoryIdMessage2 DEFAULT_INSTANCE;
    public static volatile ey<StoryIdMessage2> PARSER;
    public static final int STORY_ID_FIELD_NUMBER = 1;
    public String storyId_ = "";

    public static final class Builder extends tw.a<StoryIdMessage2, Builder> implements LensMarker {
        public Builder() {
            super(StoryIdMessage2.DEFAULT_INSTANCE);
        }
    }

    static {
        StoryIdMessage2 storyIdMessage = new StoryIdMessage2();
        DEFAULT_INSTANCE = storyIdMessage;
        // The class-keyed registration is how tw finds this type's default instance.
        tw.defaultInstanceMap.put(StoryIdMessage2.class, storyIdMessage);
    }

    public StoryIdMessage2() {
    }

    @Override
    public final Object a(tw.g method) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports 1 for every instance with no field checks.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"storyId_"});
            case NEW_MUTABLE_INSTANCE:
                return new StoryIdMessage2();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The parser is created once under the class lock, and the volatile field lets
                // unlocked reads see it fully built.
                ey<StoryIdMessage2> parser = PARSER;
                if (parser == null) {
                    synchronized (StoryIdMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new tw.b<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other tw.g value throws.
                throw new UnsupportedOperationException();
        }
    }
}
