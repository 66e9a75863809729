/*
 * Protocol buffer lite message holding three strings: a story id, a display name and a story type.
 * dynamicMethod serves the runtime with new instances and builders, schema info, the default
 * instance and a parser created once on first request. Two static blocks build DEFAULT_INSTANCE
 * and then register it in defaultInstanceMap, an order they must keep.
 */
package unnamed;

public final class MobStory extends GeneratedMessageLite<MobStory, MobStory.MobStoryBuilder> implements MobStoryOrBuilder {
    public static final int DISPLAY_NAME_FIELD_NUMBER = 2;

    public static final MobStory DEFAULT_INSTANCE;
    public static final int MOB_STORY_ID_FIELD_NUMBER = 1;
    public static final int MOB_STORY_TYPE_FIELD_NUMBER = 3;
    public static volatile MessageParser<MobStory> PARSER;
    public String displayName_ = "";
    public String mobStoryId_ = "";
    public String mobStoryType_ = "";

    public static final class MobStoryBuilder extends GeneratedMessageLite.Builder<MobStory, MobStoryBuilder> implements MobStoryOrBuilder {
        public MobStoryBuilder() {
            // Every builder starts from the shared default instance.
            super(MobStory.DEFAULT_INSTANCE);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MobStory();
            }
            case NEW_BUILDER: {
                return new MobStoryBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                // Names are listed in field-number order, 1 to 3, matching the constants above.
                Object[] objects = new Object[]{"mobStoryId_", "displayName_", "mobStoryType_"};
                return new SchemaInfo(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                MessageParser existingParser = PARSER;
                // Double-checked locking on the class: the volatile field makes the parser built
                // under the lock visible to later lock-free reads.
                if (existingParser == null) {
                    synchronized(MobStory.class) {
                        existingParser = PARSER;
                        if (existingParser == null) {
                            existingParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = existingParser;
                        }
                    }
                }
                return existingParser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Returned for every instance, so each one counts as initialized.
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
    }

    static {
        MobStory defaultInstance = new MobStory();
        DEFAULT_INSTANCE = defaultInstance;
    }

    static {
        defaultInstanceMap.put(MobStory.class, DEFAULT_INSTANCE);
    }
}
