/*
 * Message class holding one field, bitmojiAppEventBase_, on the GeneratedMessage runtime. The
 * default instance is registered in GeneratedMessage.defaultInstanceMap when the class loads.
 * invoke maps each request ordinal to a result: a constant byte 1, null, schema info listing the
 * field by name, a new message, a new Builder, the default instance, or a parser created once and
 * then shared.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BitmojiAppEventLite extends GeneratedMessage<BitmojiAppEventLite, BitmojiAppEventLite.Builder> implements BitmojiAppEventLiteOrBuilder {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final BitmojiAppEventLite DEFAULT_INSTANCE = new BitmojiAppEventLite();
    /**
     * Created lazily with double-checked locking; the volatile write publishes the parser safely
     * to other threads.
     */
    public static volatile Parser2<BitmojiAppEventLite> PARSER;
    public BitmojiAnalyticsEvent bitmojiAppEventBase_;

    public static final class Builder extends GeneratedMessage.Builder<BitmojiAppEventLite, BitmojiAppEventLite.Builder> implements BitmojiAppEventLiteOrBuilder {
        public Builder() {
            // Builders are seeded from the shared default instance.
            super(BitmojiAppEventLite.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessage.defaultInstanceMap.put(BitmojiAppEventLite.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object invoke(GeneratedMessage.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // The schema refers to the field through this string, so it must match the
                // declared field name.
                Object[] objArr = new Object[]{"bitmojiAppEventBase_"};
                return new SchemaInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new BitmojiAppEventLite();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser2 parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiAppEventLite.class) {
                        // The second read under the class lock stops two racing threads from each
                        // creating a parser.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Ordinals outside 0 to 6 are unsupported.
                throw new UnsupportedOperationException();
        }
    }
}
