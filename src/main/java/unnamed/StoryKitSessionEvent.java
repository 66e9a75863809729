/*
 * Defines a message type with five fields, each with a field-number constant from 1 to 5, and a
 * Builder seeded from DEFAULT_INSTANCE. Method a answers requests by tw.g ordinal: fixed answers
 * for ordinals 0 and 1, schema details, a fresh instance or builder, the default, or a parser made
 * once. The static block builds the default instance and registers it in tw.defaultInstanceMap.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StoryKitSessionEvent extends
        tw<StoryKitSessionEvent, StoryKitSessionEvent.Builder> implements StoryKitSessionEventOrBuilder {
    public static final int STORY_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public KitEventWrapper storyKitEventBase_;
    public static final int PLAYER_SESSION_ID_FIELD_NUMBER = 2;
    public String playerSessionId_;
    public static final int SNAP_COUNT_FIELD_NUMBER = 3;
    public long snapCount_;
    public static final int SESSION_DURATION_MS_FIELD_NUMBER = 4;
    public long sessionDurationMs_;
    public static final int PLAYER_TYPE_FIELD_NUMBER = 5;
    public int playerType_;
    public static volatile ey<StoryKitSessionEvent> PARSER;
    public static final StoryKitSessionEvent DEFAULT_INSTANCE;

    public StoryKitSessionEvent() {
        // Only the string field gets an explicit start value; the others keep the Java defaults of
        // null, 0L, 0L and 0.
        this.playerSessionId_ = "";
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
                // The names follow field-number order, 1 to 5, matching the constants above.
                Object[] objs = new Object[]{
                        "storyKitEventBase_",
                        "playerSessionId_",
                        "snapCount_",
                        "sessionDurationMs_",
                        "playerType_"
                };
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objs);
            }
            case 3:
                return new StoryKitSessionEvent();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking on the volatile PARSER: a thread that loses the race
                // rechecks under the class lock and reuses the parser already stored.
                ey<StoryKitSessionEvent> parser = PARSER;
                if (parser == null) {
                    synchronized(StoryKitSessionEvent.class) {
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
        DEFAULT_INSTANCE = new StoryKitSessionEvent();
        tw.defaultInstanceMap.put(StoryKitSessionEvent.class,
                DEFAULT_INSTANCE);
    }

    public static final class Builder
            extends tw.a<StoryKitSessionEvent, StoryKitSessionEvent.Builder>
            implements StoryKitSessionEventOrBuilder {

        public Builder() {
            super(StoryKitSessionEvent.DEFAULT_INSTANCE);
        }
    }
}
