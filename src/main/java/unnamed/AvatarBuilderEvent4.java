/*
 * Message type with two fields, a nested base record and an integer type, whose generic operations
 * are chosen by the ordinal of the requested method. A single default instance is created when the
 * class loads and registered in the shared default-instance map, and both the builder and the
 * parser are built from it.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class AvatarBuilderEvent4 extends GeneratedMessageLite<AvatarBuilderEvent4, AvatarBuilderEvent4.Builder>
        implements Scheduler2 {
    public static final AvatarBuilderEvent4 DEFAULT_INSTANCE;
    public static final int AVATAR_BUILDER_TYPE_FIELD_NUMBER = 2;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static volatile MessageParser<AvatarBuilderEvent4> PARSER;

    static {
        AvatarBuilderEvent4 generatedMessageLite = new AvatarBuilderEvent4();
        DEFAULT_INSTANCE = generatedMessageLite;
        GeneratedMessageLite.defaultInstanceMap.put(AvatarBuilderEvent4.class, generatedMessageLite);
    }

    public int avatarBuilderType_;
    public BitmojiAppDeviceInfo bitmojiAppEventBase_;

    @Override
    public final Object dynamicMethod(final MethodToInvoke method) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names are listed in the same order as the field numbers 1 and 2 declared
                // above.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_", "avatarBuilderType_"});
            case 3:
                return new AvatarBuilderEvent4();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the volatile field is read once into a local, then
                // re-read under the class lock so racing threads install only one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (AvatarBuilderEvent4.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedBuilder<AvatarBuilderEvent4, AvatarBuilderEvent4.Builder>
            implements Scheduler2 {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
