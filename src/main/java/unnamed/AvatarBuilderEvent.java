/*
 * Describes one avatar-builder analytics message with six fields and a nested Builder, and answers
 * generic message operations through a(tw.g). The static block creates the shared default
 * instance. The Builder starts from that instance, case 5 returns it and the lazily created parser
 * wraps it. The block also registers the instance in tw.defaultInstanceMap, keyed by this class.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class AvatarBuilderEvent extends tw<AvatarBuilderEvent, AvatarBuilderEvent.Builder> implements AnalyticsEventListener {
    public static final int AVATAR_BUILDER_FLOW_MODE_FIELD_NUMBER = 3;
    public static final int AVATAR_BUILDER_SOURCE_FIELD_NUMBER = 5;
    public static final int AVATAR_BUILDER_TYPE_FIELD_NUMBER = 6;
    public static final int AVATAR_GENDER_FIELD_NUMBER = 2;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final AvatarBuilderEvent DEFAULT_INSTANCE;
    public static final int EXIT_TRAIT_FIELD_NUMBER = 4;
    /**
     * Volatile so that the double-checked lazy creation in case 6 hands other threads a fully
     * built parser.
     */
    public static volatile ey<AvatarBuilderEvent> PARSER;
    public int avatarBuilderFlowMode_;
    public int avatarBuilderSource_;
    public int avatarBuilderType_;
    public int avatarGender_;
    public BitmojiAppDeviceInfo bitmojiAppEventBase_;
    public int exitTrait_;

    public static final class Builder extends tw.a<AvatarBuilderEvent, Builder> implements AnalyticsEventListener {
        public Builder() {
            super(AvatarBuilderEvent.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object a(tw.g method) {
        // Dispatches on the ordinal of the message operation
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The names appear in field-number order: bitmojiAppEventBase_ is 1, avatarGender_
                // 2, avatarBuilderFlowMode_ 3, exitTrait_ 4, avatarBuilderSource_ 5 and
                // avatarBuilderType_ 6.
                Object[] objArr = {"bitmojiAppEventBase_", "avatarGender_", "avatarBuilderFlowMode_", "exitTrait_", "avatarBuilderSource_", "avatarBuilderType_"};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AvatarBuilderEvent();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ey parser = PARSER;
                if (parser == null) {
                    synchronized (AvatarBuilderEvent.class) {
                        // Read again under the class lock because another thread may have created
                        // the parser between the first check and taking the lock, so only one
                        // parser is ever stored.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new tw.b<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        AvatarBuilderEvent avatarBuilderEvent = new AvatarBuilderEvent();
        DEFAULT_INSTANCE = avatarBuilderEvent;
        tw.defaultInstanceMap.put(AvatarBuilderEvent.class, avatarBuilderEvent);
    }
}
