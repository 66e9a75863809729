/*
 * Lite protocol-buffer message holding two strings, storyId_ as field 1 and failReason_ as field
 * 2, both starting empty. It follows the same pattern as the snap metadata message: a class-keyed
 * default instance, an ordinal-dispatched dynamicMethod and a lazily created shared parser.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StoryFailureEvent extends GeneratedMessageLite<StoryFailureEvent, StoryFailureEvent.Builder> implements StoryFailureOrBuilder {
    public static final StoryFailureEvent DEFAULT_INSTANCE = new StoryFailureEvent();
    public static final int FAIL_REASON_FIELD_NUMBER = 2;
    public static volatile Parser<StoryFailureEvent> PARSER = null;
    public static final int STORY_ID_FIELD_NUMBER = 1;

    public String storyId_ = "";
    public String failReason_ = "";

    static {
        GeneratedMessageLite.defaultInstanceMap.put(StoryFailureEvent.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        // Ordinals 0 to 6 return, in turn, the byte 1, null, the field layout, a new empty event,
        // a Builder, the shared default and the parser; others throw
        // UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Order must follow field numbers: storyId_ is field 1, failReason_ field 2.
                Object[] fieldNames = {"storyId_", "failReason_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
            case 3:
                return new StoryFailureEvent();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // Checked again under the class lock so only one parser is ever stored in PARSER.
                if (parser == null) {
                    synchronized (StoryFailureEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<StoryFailureEvent, Builder> implements StoryFailureOrBuilder {

        public Builder() {
            super(StoryFailureEvent.DEFAULT_INSTANCE);
        }
    }
}
