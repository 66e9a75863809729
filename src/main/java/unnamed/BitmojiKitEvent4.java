/*
 * Protocol-buffers lite message with one field, bitmojiKitEventBase_, numbered 1. The
 * GeneratedMessageLite runtime calls dynamicMethod with a MethodToInvoke to get schema info, new
 * instances, builders, the default instance or the parser. The static block creates the default
 * instance and registers it in defaultInstanceMap, and both the Builder and the parser start from
 * that instance.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BitmojiKitEvent4 extends GeneratedMessageLite<BitmojiKitEvent4, BitmojiKitEvent4.Builder> implements BitmojiKitEventOrBuilder {
    public static final BitmojiKitEvent4 DEFAULT_INSTANCE;
    public static final int BITMOJI_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    /**
     * Volatile so that the double-checked creation in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    public static volatile Parser<BitmojiKitEvent4> PARSER;
    public KitEvent bitmojiKitEventBase_;

    public static final class Builder extends GeneratedMessageLite.Builder<BitmojiKitEvent4, Builder> implements BitmojiKitEventOrBuilder {

        /**
         * The builder is seeded with DEFAULT_INSTANCE, so it relies on the static block having run
         * first.
         */
        public Builder() {
            super(BitmojiKitEvent4.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case NEW_MUTABLE_INSTANCE:
                return new BitmojiKitEvent4();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BitmojiKitEvent4> messageParser = PARSER;
                if (messageParser == null) {
                    // The second read inside the lock stops two threads from each creating a
                    // parser; only the first one is stored and reused.
                    synchronized (BitmojiKitEvent4.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, and the SET case below stores nothing
                // and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any MethodToInvoke value not listed above is rejected.
                throw new UnsupportedOperationException();
        }
    }

    static {
        // DEFAULT_INSTANCE is assigned before it is registered, so lookups through
        // defaultInstanceMap and GET_DEFAULT_INSTANCE return the same object.
        BitmojiKitEvent4 bitmojiKitEvent4 = new BitmojiKitEvent4();
        DEFAULT_INSTANCE = bitmojiKitEvent4;
        GeneratedMessageLite.defaultInstanceMap.put(BitmojiKitEvent4.class, bitmojiKitEvent4);
    }
}
