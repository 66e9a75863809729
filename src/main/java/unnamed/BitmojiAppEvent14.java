/*
 * Protocol buffer lite message holding one BitmojiAppDeviceInfo sub-message as field 1. The
 * runtime drives it through dynamicMethod, which answers each request kind with a fresh instance,
 * a builder, the shared default instance, schema info or a parser.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BitmojiAppEvent14 extends GeneratedMessageLite<BitmojiAppEvent14, BitmojiAppEvent14.Builder> implements BitmojiAppEvent14OrBuilder {
    public static final BitmojiAppEvent14 DEFAULT_INSTANCE;
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    /**
     * Created lazily on the first GET_PARSER request; volatile so the double-checked locking below
     * publishes a fully built parser to other threads.
     */
    public static volatile Parser<BitmojiAppEvent14> PARSER;
    public BitmojiAppDeviceInfo bitmojiAppEventBase_;

    public static final class Builder extends GeneratedMessageLite.Builder<BitmojiAppEvent14, Builder> implements BitmojiAppEvent14OrBuilder {
        public Builder() {
            super(BitmojiAppEvent14.DEFAULT_INSTANCE);
        }
    }

    static {
        BitmojiAppEvent14 bitmojiAppEvent14 = new BitmojiAppEvent14();
        DEFAULT_INSTANCE = bitmojiAppEvent14;
        // Registering the default instance in the shared map lets the runtime look this type up by
        // class; it runs once, at class load.
        GeneratedMessageLite.defaultInstanceMap.put(BitmojiAppEvent14.class, bitmojiAppEvent14);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, so building never fails a
                // required-field check.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                Object[] newMessageInfo = new Object[]{"bitmojiAppEventBase_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", newMessageInfo);
            case NEW_MUTABLE_INSTANCE:
                return new BitmojiAppEvent14();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (BitmojiAppEvent14.class) {
                        // Re-read under the class lock so two threads racing past the first null
                        // check create only one parser.
                        Parser messageParser2 = PARSER;
                        messageParser = messageParser2;
                        if (messageParser2 == null) {
                            GeneratedMessageLite.DefaultInstanceParser defaultInstanceParser = new GeneratedMessageLite.DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                            messageParser = defaultInstanceParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
