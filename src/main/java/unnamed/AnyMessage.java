/*
 * Protobuf-lite message with two fields, a string type URL (field 1) and a byte string value
 * (field 2), both starting empty. The static setters write the fields directly, and dynamicMethod
 * answers the generated-message runtime by ordinal with the field layout, new instances, builders,
 * the shared default instance or a lazily built parser. The static initializer registers
 * DEFAULT_INSTANCE in GeneratedMessage.defaultInstanceMap under this class.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class AnyMessage extends
        GeneratedMessageLite<AnyMessage, AnyMessage.Builder> implements
        LensPlugin {
    public AnyMessage() {
        typeUrl_ = "";
        value_ = ByteString2.EMPTY;
    }
    public static final int TYPE_URL_FIELD_NUMBER = 1;
    public String typeUrl_;

    public static void setTypeUrl(
            AnyMessage message, String value) {
        // value.getClass() throws NullPointerException for null, so a null type URL is rejected
        // before the field changes.
        value.getClass();

        message.typeUrl_ = value;
    }

    public static final int VALUE_FIELD_NUMBER = 2;
    public ByteString2 value_;

    public static void setValue(AnyMessage message, ByteString2 value) {
        // Same null rejection as setTypeUrl, done before the field is assigned.
        value.getClass();

        message.value_ = value;
    }

    // Dispatches on the ordinal of the requested method.
    @Override
    public final Object dynamicMethod(
        GeneratedMessage.MethodToInvoke method) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Field names are listed in field-number order, type URL then value, and passed
                // with the default instance and an empty info string.
                Object[] objects = new Object[] {
                    "typeUrl_",
                        "value_",
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new AnyMessage();
            }
            case 4: {
                return new AnyMessage.Builder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking on the volatile PARSER: the unlocked read skips the lock
                // once a parser exists, and the re-read inside the lock keeps two threads from
                // each publishing their own parser.
                Parser2<AnyMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (AnyMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessage.DefaultInstanceParser<>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public static final AnyMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new AnyMessage();
        GeneratedMessage.defaultInstanceMap.put(
                AnyMessage.class, DEFAULT_INSTANCE);
    }
    public static volatile Parser2<AnyMessage> PARSER;

    public static final class Builder extends
            GeneratedMessageLite.Builder<AnyMessage, Builder> implements
            LensPlugin {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

    }
}
