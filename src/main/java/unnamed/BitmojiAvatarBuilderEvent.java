/*
 * Defines a ten-field message type whose dynamicMethod gives a generic message runtime what it
 * asks for by ordinal: field names for the schema, new instances, builders, the shared default
 * instance and a lazily built parser. The default instance is created during class initialization
 * and registered in MessageLiteBase's default-instance map. Builder and the parser are both seeded
 * from that instance.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BitmojiAvatarBuilderEvent extends MessageLiteBase<BitmojiAvatarBuilderEvent, BitmojiAvatarBuilderEvent.Builder> implements MarkerInterface {

    public BitmojiAppDeviceInfo bitmojiAppEventBase_;
    public int avatarGender_;
    public int avatarBuilderFlowMode_;
    public int exitTrait_;
    /**
     * Both string fields start as the empty string rather than null on a newly constructed
     * message.
     */
    public String outfitId_ = "";
    public int avatarBuilderSource_;
    public String avatarOptionIds_ = "";
    public boolean withSelfie_;
    public boolean withMirror_;
    public int avatarBuilderType_;

    @Override
    public final Object dynamicMethod(MessageLiteBase.DynamicMethod method) {
        // Each ordinal from 0 to 6 yields one kind of result, and any other ordinal throws
        // UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Names follow the order of the field-number constants 1 to 10 declared below, and
                // each one matches a declared instance field exactly.
                Object[] fieldNames = {"bitmojiAppEventBase_", "avatarGender_", "avatarBuilderFlowMode_", "exitTrait_",
                        "outfitId_", "avatarBuilderSource_", "avatarOptionIds_", "withSelfie_", "withMirror_",
                        "avatarBuilderType_"};
                BitmojiAvatarBuilderEvent defaultInstance = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(defaultInstance, "", fieldNames);
            }
            case 3:
                return new BitmojiAvatarBuilderEvent();
            case 4:
                return new BitmojiAvatarBuilderEvent.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the unlocked read covers the common case, and the
                // re-read under the class lock stops two racing threads from each installing a
                // parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiAvatarBuilderEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageLiteBase.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Each Builder is seeded with the shared DEFAULT_INSTANCE rather than with a fresh message.
     */
    public static final class Builder extends MessageLiteBase.MessageBuilder<BitmojiAvatarBuilderEvent, BitmojiAvatarBuilderEvent.Builder> implements MarkerInterface {
        public Builder() {
            super(BitmojiAvatarBuilderEvent.DEFAULT_INSTANCE);
        }
    }

    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int AVATAR_GENDER_FIELD_NUMBER = 2;
    public static final int AVATAR_BUILDER_FLOW_MODE_FIELD_NUMBER = 3;
    public static final int EXIT_TRAIT_FIELD_NUMBER = 4;
    public static final int OUTFIT_ID_FIELD_NUMBER = 5;
    public static final int AVATAR_BUILDER_SOURCE_FIELD_NUMBER = 6;
    public static final int AVATAR_OPTION_IDS_FIELD_NUMBER = 7;
    public static final int WITH_SELFIE_FIELD_NUMBER = 8;
    public static final int WITH_MIRROR_FIELD_NUMBER = 9;
    public static final int AVATAR_BUILDER_TYPE_FIELD_NUMBER = 10;
    /**
     * Static initializers run in textual order, so this is set before the static block below puts
     * it into the map.
     */
    public static final BitmojiAvatarBuilderEvent DEFAULT_INSTANCE = new BitmojiAvatarBuilderEvent();
    /**
     * Stays null until ordinal 6 is first requested; volatile, so a thread that reads it as
     * non-null also sees the fully constructed parser.
     */
    public static volatile MessageParser<BitmojiAvatarBuilderEvent> PARSER;

    static {
        MessageLiteBase.defaultInstanceMap.put(BitmojiAvatarBuilderEvent.class, DEFAULT_INSTANCE);
    }
}
