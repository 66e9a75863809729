/*
 * Defines a message type with one string field, storyId_, which the constructor sets to an empty
 * string rather than leaving null, and a Builder seeded from DEFAULT_INSTANCE. Method a answers
 * requests by tw.g ordinal with a new instance, a builder, the default, schema details listing the
 * field name, or a parser made once. The static block creates the default instance and registers
 * it in tw.defaultInstanceMap.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StoryIdMessage extends
        tw<StoryIdMessage, StoryIdMessage.Builder> implements StoryIdMessageOrBuilder {
    public static final int STORY_ID_FIELD_NUMBER = 1;
    public String storyId_;
    public static volatile ey<StoryIdMessage> PARSER;
    public static final StoryIdMessage DEFAULT_INSTANCE;

    public StoryIdMessage() {
        this.storyId_ = "";
    }

    @Override
    public final Object a(tw.g op) {
        // Operations are dispatched by the ordinal of tw.g.
        switch (op.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objs = new Object[]{
                        "storyId_"
                };
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objs);
            }
            case 3:
                return new StoryIdMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // PARSER is checked without the lock and then again while holding the class lock,
                // so racing threads agree on a single parser; because PARSER is volatile, the
                // stored reference is visible to other threads.
                ey<StoryIdMessage> parser = PARSER;
                if (parser == null) {
                    synchronized(StoryIdMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = PARSER = new tw.b<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new StoryIdMessage();
        tw.defaultInstanceMap.put(StoryIdMessage.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends tw.a<StoryIdMessage, StoryIdMessage.Builder>
            implements StoryIdMessageOrBuilder {

        public Builder() {
            super(StoryIdMessage.DEFAULT_INSTANCE);
        }
    }
}
