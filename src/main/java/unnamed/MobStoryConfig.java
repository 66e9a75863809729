/*
 * Message class with a string id and two boolean flags, wired like the other message classes. It
 * has a static default instance registered by class, a Builder seeded from that instance, and
 * dynamicMethod, which returns per-operation objects by ordinal. The parser is created lazily,
 * once, and shared by every caller.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class MobStoryConfig extends GeneratedMessageLite<MobStoryConfig, MobStoryConfig.Builder> implements EventMarker2 {
    public static final int AUTO_SAVE_ENABLED_FIELD_NUMBER = 3;
    public static final MobStoryConfig DEFAULT_INSTANCE;
    public static final int IS_FROM_CREATOR_FIELD_NUMBER = 2;
    public static final int MOB_STORY_ID_FIELD_NUMBER = 1;
    public static volatile Parser<MobStoryConfig> PARSER = null;
    public boolean autoSaveEnabled_;
    public boolean isFromCreator_;
    public String mobStoryId_ = "";

    public MobStoryConfig() {
    }

    static {
        // Built during class initialisation, so DEFAULT_INSTANCE is set before any Builder is
        // created or case 5 is asked for it.
        MobStoryConfig mobStoryConfig = new MobStoryConfig();
        DEFAULT_INSTANCE = mobStoryConfig;
        GeneratedMessageLite.defaultInstanceMap.put(MobStoryConfig.class, mobStoryConfig);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MobStoryConfig, MobStoryConfig.Builder> implements EventMarker2 {
        public Builder() {
            super(MobStoryConfig.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                // Ordinal 0 returns the constant byte 1 and ordinal 1 returns null; neither
                // depends on field values.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "isFromCreator_", "autoSaveEnabled_"});
            case 3:
                return new MobStoryConfig();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Only the first caller that still finds PARSER null under the class lock creates
                // it; the volatile field publishes it to callers that skip the lock.
                Parser<MobStoryConfig> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (MobStoryConfig.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
