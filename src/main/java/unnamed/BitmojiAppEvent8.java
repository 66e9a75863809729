/*
 * Defines a lite protocol-buffer message that holds only a nested BitmojiAppDeviceInfo as field 1.
 * dynamicMethod is the single entry point the runtime uses to get the default instance, new
 * instances, builders, the field-name table and a lazily created parser. The static block
 * registers the default instance for lookup by class.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BitmojiAppEvent8 extends GeneratedMessageLite<BitmojiAppEvent8, BitmojiAppEvent8.Builder> implements BitmojiAppEvent8OrBuilder {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static volatile Parser<BitmojiAppEvent8> PARSER;
    public static final BitmojiAppEvent8 DEFAULT_INSTANCE = new BitmojiAppEvent8();
    public BitmojiAppDeviceInfo bitmojiAppEventBase_;

    static {
        // This runs after DEFAULT_INSTANCE is set, since that field is declared above, so the
        // registered value is never null.
        GeneratedMessageLite.defaultInstanceMap.put(BitmojiAppEvent8.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
        // Case 0 always reports 1 for initialization and case 1 returns null without storing
        // anything. Case 2 describes the single field by its Java name, so renaming the field
        // means editing that array.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                {
                    Object[] fields = {"bitmojiAppEventBase_"};
                    return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
                }
            case 3:
                return new BitmojiAppEvent8();
            case 4:
                return new BitmojiAppEvent8.Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                {
                    // Double-checked locking on the volatile PARSER makes concurrent first callers
                    // share one parser, while later calls return it without taking the lock.
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (BitmojiAppEvent8.class) {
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

    public static final class Builder extends GeneratedMessageLite.Builder<BitmojiAppEvent8, BitmojiAppEvent8.Builder> implements BitmojiAppEvent8OrBuilder {
        public Builder() {
            super(BitmojiAppEvent8.DEFAULT_INSTANCE);
        }
    }
}
