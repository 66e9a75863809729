/*
 * A message with six fields: a nested BitmojiAppDeviceInfo, two strings and three ints. The
 * GeneratedMessageLite base calls dynamicMethod with an operation code, and dynamicMethod returns
 * a new instance, a builder, the field layout, the shared default or the parser. The static
 * initializer creates DEFAULT_INSTANCE and registers it in defaultInstanceMap. The parser is built
 * lazily from that default on the first GET_PARSER call.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class AvatarBuilderEvent5 extends GeneratedMessageLite<AvatarBuilderEvent5, AvatarBuilderEvent5.AvatarBuilderEventBuilder> implements ServerExtension {
    /**
     * These are the tag numbers of the six fields. The name array in BUILD_MESSAGE_INFO lists the
     * fields in tag order 1 to 6, not in the order they are declared here, so a new field must go
     * into that array at its tag position.
     */
    public static final int AVATAR_BUILDER_SOURCE_FIELD_NUMBER = 5;
    public static final int AVATAR_BUILDER_TYPE_FIELD_NUMBER = 6;
    public static final int AVATAR_OPTION_IDS_FIELD_NUMBER = 3;
    public static final AvatarBuilderEvent5 DEFAULT_INSTANCE;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int MIRROR_CLASSIFICATION_STATUS_FIELD_NUMBER = 4;
    public static final int MIRROR_PERFORMANCE_LOG_FIELD_NUMBER = 2;
    public static volatile MessageParser<AvatarBuilderEvent5> PARSER = null;
    public int avatarBuilderSource_;
    public int avatarBuilderType_;
    public String avatarOptionIds_ = "";
    public BitmojiAppDeviceInfo bitmojiAppEventBase_;
    public int mirrorClassificationStatus_;
    public String mirrorPerformanceLog_ = "";

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AvatarBuilderEvent5();
            case NEW_BUILDER:
                return new AvatarBuilderEventBuilder();
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_", "mirrorPerformanceLog_", "avatarOptionIds_", "mirrorClassificationStatus_", "avatarBuilderSource_", "avatarBuilderType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER is read once without the lock, then
                // read again under the class lock. This way racing threads publish only one
                // DefaultInstanceParser, and all later calls skip the lock.
                MessageParser<AvatarBuilderEvent5> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (AvatarBuilderEvent5.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            DefaultInstanceParser defaultInstanceParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                            messageParser = defaultInstanceParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always answers 1, so initialization checks on this message pass.
                // SET_MEMOIZED_IS_INITIALIZED stores nothing and returns null.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // NEW_BUILDER, GET_PARSER and the builder constructor all read DEFAULT_INSTANCE, so it has
        // to be assigned here, when the class loads.
        AvatarBuilderEvent5 avatarBuilderEvent5 = new AvatarBuilderEvent5();
        DEFAULT_INSTANCE = avatarBuilderEvent5;
        GeneratedMessageLite.defaultInstanceMap.put(AvatarBuilderEvent5.class, avatarBuilderEvent5);
    }

    /**
     * The builder is seeded from DEFAULT_INSTANCE and declares no setters of its own.
     */
    public static final class AvatarBuilderEventBuilder extends GeneratedBuilder<AvatarBuilderEvent5, AvatarBuilderEventBuilder> implements ServerExtension {
        public AvatarBuilderEventBuilder() {
            super(AvatarBuilderEvent5.DEFAULT_INSTANCE);
        }
    }
}
