/*
 * Message type with four fields, numbered 1 to 4 by the FIELD_NUMBER constants. The shared
 * GeneratedMessage base calls invoke with an operation selector, and this class answers from its
 * ordinal: a marker byte, null, a schema, a new instance, a builder, the shared default instance
 * or a lazily built parser. Any other selector throws UnsupportedOperationException.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BitmojiSelfieEvent extends GeneratedMessage<BitmojiSelfieEvent, BitmojiSelfieEvent.Builder> implements OpaqueSignal {
    public static final int AVATAR_BUILDER_TYPE_FIELD_NUMBER = 4;
    public static final int AVATAR_GENDER_FIELD_NUMBER = 2;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static volatile Parser2<BitmojiSelfieEvent> PARSER = null;
    public static final int SELFIE_ACTION_FIELD_NUMBER = 3;
    public static final BitmojiSelfieEvent DEFAULT_INSTANCE = new BitmojiSelfieEvent();

    public int avatarBuilderType_;
    public int avatarGender_;
    public BitmojiAnalyticsEvent bitmojiAppEventBase_;
    public int selfieAction_;

    static {
        // DEFAULT_INSTANCE is declared above this block, so it is already non-null when it is
        // registered under this class in the base's shared map.
        GeneratedMessage.defaultInstanceMap.put(BitmojiSelfieEvent.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object invoke(GeneratedMessage.MethodToInvoke methodToInvoke) {
        int ordinal = methodToInvoke.ordinal();
        switch (ordinal) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names are listed in field-number order: base 1, gender 2, selfie action 3,
                // builder type 4.
                Object[] fields = {"bitmojiAppEventBase_", "avatarGender_", "selfieAction_", "avatarBuilderType_"};
                return new SchemaInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new BitmojiSelfieEvent();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation. PARSER is volatile and is re-read inside the class
                // lock. If two threads race, only the first stores a parser and both return that
                // one.
                Parser2<BitmojiSelfieEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiSelfieEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessage.Builder<BitmojiSelfieEvent, Builder> implements OpaqueSignal {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
