package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StoryEntityMessage extends GeneratedMessageLite<StoryEntityMessage, StoryEntityMessage.StoryEntityMessageBuilder> implements ProviderMarker {


    public static final int STORY_ID_FIELD_NUMBER = 1;
    public static final int ENTITY_NAME_FIELD_NUMBER = 2;
    public static final int ENTITY_TYPE_FIELD_NUMBER = 3;

    public String storyId_;
    public String entityName_;
    public String entityType_;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"storyId_", "entityName_", "entityType_"};
                return new RawMessageInfo(this.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new StoryEntityMessage();
            case 4:
                return new StoryEntityMessage.StoryEntityMessageBuilder();
            case 5:
                return this.DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = this.PARSER;
                if (parser == null) {
                    synchronized (StoryEntityMessage.class) {
                        parser = this.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceParser(this.DEFAULT_INSTANCE);
                            this.PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }


    public static final class StoryEntityMessageBuilder
        extends GeneratedMessageLite.GeneratedBuilder<StoryEntityMessage, StoryEntityMessage.StoryEntityMessageBuilder>
        implements ProviderMarker {

        public StoryEntityMessageBuilder() {
            super(StoryEntityMessage.DEFAULT_INSTANCE);
        }
    }

    static {
        StoryEntityMessage storyEntityMessage = new StoryEntityMessage();
        DEFAULT_INSTANCE = storyEntityMessage;
        GeneratedMessageLite.defaultInstanceMap.put(StoryEntityMessage.class, storyEntityMessage);
    }

    public static final StoryEntityMessage DEFAULT_INSTANCE;

    public static volatile MessageParser<StoryEntityMessage> PARSER;

    public StoryEntityMessage() {
        this.storyId_ = "";
        this.entityName_ = "";
        this.entityType_ = "";
    }
}
