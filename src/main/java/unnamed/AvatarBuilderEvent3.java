/*
 * Defines a lite protocol-buffer message with five fields: a nested BitmojiAppDeviceInfo base and
 * four int values. The runtime drives it through dynamicMethod, which returns the default
 * instance, new instances, builders, the field-name table or a lazily made parser. The static
 * block registers the default instance so lookups by class find it. Builders start from that
 * shared default instance.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class AvatarBuilderEvent3 extends GeneratedMessageLite<AvatarBuilderEvent3, AvatarBuilderEvent3.Builder> implements AvatarBuilderEvent3OrBuilder {
    public static final int AVATAR_BUILDER_FLOW_MODE_FIELD_NUMBER = 3;
    public static final int AVATAR_BUILDER_SOURCE_FIELD_NUMBER = 4;
    public static final int AVATAR_BUILDER_TYPE_FIELD_NUMBER = 5;
    public static final int AVATAR_GENDER_FIELD_NUMBER = 2;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static volatile Parser<AvatarBuilderEvent3> PARSER;
    public static final AvatarBuilderEvent3 DEFAULT_INSTANCE = new AvatarBuilderEvent3();
    public int avatarBuilderFlowMode_;
    public int avatarBuilderSource_;
    public int avatarBuilderType_;
    public int avatarGender_;
    public BitmojiAppDeviceInfo bitmojiAppEventBase_;

    static {
        // This runs after DEFAULT_INSTANCE is assigned, because that field is declared above this
        // block, so the map never receives null.
        GeneratedMessageLite.defaultInstanceMap.put(AvatarBuilderEvent3.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
        // The ordinal picks the operation. Case 0 always reports 1 for the memoized initialization
        // flag and case 1 stores nothing. Case 2 builds the schema info, cases 3 and 4 create an
        // instance or a builder, case 5 returns the shared default and case 6 returns the parser.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    // The names are listed in field-number order 1 to 5, matching the FIELD_NUMBER
                    // constants. They name the Java fields, so renaming a field means editing this
                    // array too.
                    Object[] fields = {"bitmojiAppEventBase_", "avatarGender_", "avatarBuilderFlowMode_",
                            "avatarBuilderSource_", "avatarBuilderType_"};
                    return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
                }
            case 3:
                return new AvatarBuilderEvent3();
            case 4:
                return new AvatarBuilderEvent3.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    // Double-checked locking reads the volatile PARSER once without the lock and
                    // then again inside it. Concurrent first calls therefore create only one
                    // parser, and later calls skip synchronization.
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (AvatarBuilderEvent3.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

    public static final class Builder extends GeneratedMessageLite.Builder<AvatarBuilderEvent3, AvatarBuilderEvent3.Builder> implements AvatarBuilderEvent3OrBuilder {
        /**
         * Starting from the shared default instance means an untouched builder yields a message
         * with every field at its default.
         */
        public Builder() {
            super(AvatarBuilderEvent3.DEFAULT_INSTANCE);
        }
    }
}
