/*
 * Describes a message with two string fields, a story id and an update result. One dispatch method
 * serves its generic operations: it creates instances and builders, returns the shared default and
 * lazily builds one parser. DEFAULT_INSTANCE is registered in tw.defaultInstanceMap at class load,
 * and each Builder starts from it.
 */
package unnamed;

public final class StoryLensUpdateMessage extends tw<StoryLensUpdateMessage, StoryLensUpdateMessage.Builder> implements StoryLensUpdateMessageOrBuilder {

    public static volatile MessageParser<StoryLensUpdateMessage> PARSER;
    public static final int STORY_ID_FIELD_NUMBER = 1;
    public static final int UPDATE_RESULT_FIELD_NUMBER = 2;
    public static final StoryLensUpdateMessage DEFAULT_INSTANCE = new StoryLensUpdateMessage();

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE already exists here, while
        // PARSER, though declared first, stays null until it is requested.
        tw.defaultInstanceMap.put(StoryLensUpdateMessage.class, DEFAULT_INSTANCE);
    }

    public String storyId_;
    public String updateResult_;

    public StoryLensUpdateMessage() {
        // Both fields start empty rather than null.
        storyId_ = "";
        updateResult_ = "";
    }

    @Override
    public final Object a(tw.g method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new StoryLensUpdateMessage();
            case NEW_BUILDER:
                return new StoryLensUpdateMessage.Builder();
            case BUILD_MESSAGE_INFO: {
                // Names follow the order of field numbers 1 and 2.
                Object[] fieldNames = {"storyId_", "updateResult_"};
                return new SchemaInfo(DEFAULT_INSTANCE, "", fieldNames);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking on the class: the volatile read skips the lock once
                // PARSER is set, and the read inside the lock keeps concurrent first calls from
                // creating two parsers.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (StoryLensUpdateMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new tw.b<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends tw.a<StoryLensUpdateMessage, StoryLensUpdateMessage.Builder> implements StoryLensUpdateMessageOrBuilder {

        public Builder() {
            super(StoryLensUpdateMessage.DEFAULT_INSTANCE);
        }

    }
}
