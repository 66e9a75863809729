/*
 * Message class with one field, bitmojiAppEventBase_, built on the GeneratedMessage runtime. The
 * static block registers the shared default instance in GeneratedMessage.defaultInstanceMap under
 * this class. invoke answers runtime requests by enum ordinal with a constant byte 1, null, schema
 * info naming the field, a fresh instance, a fresh Builder, the default instance, or the lazily
 * built parser.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BitmojiAppEvent7 extends GeneratedMessage<BitmojiAppEvent7, BitmojiAppEvent7.Builder> implements BitmojiAppEvent7OrBuilder {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final BitmojiAppEvent7 DEFAULT_INSTANCE = new BitmojiAppEvent7();
    /**
     * Built on first request under double-checked locking; volatile makes the published parser
     * visible to other threads.
     */
    public static volatile Parser2<BitmojiAppEvent7> PARSER;
    public BitmojiAnalyticsEvent bitmojiAppEventBase_;

    public static final class Builder extends GeneratedMessage.Builder<BitmojiAppEvent7, BitmojiAppEvent7.Builder> implements BitmojiAppEvent7OrBuilder {
        public Builder() {
            // Every builder starts from the shared default instance.
            super(BitmojiAppEvent7.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessage.defaultInstanceMap.put(BitmojiAppEvent7.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object invoke(GeneratedMessage.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // The field is named here by string, so this entry has to change with any rename
                // of bitmojiAppEventBase_.
                Object[] objArr = new Object[]{"bitmojiAppEventBase_"};
                return new SchemaInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new BitmojiAppEvent7();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser2 parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiAppEvent7.class) {
                        // Re-reading inside the lock means only one parser is built when threads
                        // race past the first check.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any ordinal beyond 6 is rejected.
                throw new UnsupportedOperationException();
        }
    }
}
