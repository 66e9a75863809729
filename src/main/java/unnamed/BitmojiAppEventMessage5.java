/*
 * A message with a single field, a nested BitmojiAppDeviceInfo at tag 1. The GeneratedMessageLite
 * base calls dynamicMethod with an operation code, and dynamicMethod returns a new instance, a
 * builder, the one-name field layout, the shared default or the parser. The static initializer
 * creates and registers DEFAULT_INSTANCE, and the parser is built lazily from it.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BitmojiAppEventMessage5 extends GeneratedMessageLite<BitmojiAppEventMessage5, BitmojiAppEventMessage5.BitmojiAppEventMessageBuilder> implements TransportExtension {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final BitmojiAppEventMessage5 DEFAULT_INSTANCE;
    public static volatile MessageParser<BitmojiAppEventMessage5> PARSER = null;
    public BitmojiAppDeviceInfo bitmojiAppEventBase_;

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BitmojiAppEventMessage5();
            case NEW_BUILDER:
                return new BitmojiAppEventMessageBuilder();
            case BUILD_MESSAGE_INFO:
                // The field layout names only bitmojiAppEventBase_, matching
                // BITMOJI_APP_EVENT_BASE_FIELD_NUMBER 1.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The volatile PARSER is checked without the lock and again under the class lock.
                // Only one DefaultInstanceParser is ever stored, even when threads race on the
                // first call.
                MessageParser<BitmojiAppEventMessage5> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (BitmojiAppEventMessage5.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            DefaultInstanceParser defaultInstanceParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                            messageParser = defaultInstanceParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always answers 1, so initialization checks pass. The SET case below is a no-op
                // returning null.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // The builder constructor and GET_PARSER both read DEFAULT_INSTANCE, so it is assigned and
        // registered here, when the class loads.
        BitmojiAppEventMessage5 bitmojiAppEventMessage5 = new BitmojiAppEventMessage5();
        DEFAULT_INSTANCE = bitmojiAppEventMessage5;
        GeneratedMessageLite.defaultInstanceMap.put(BitmojiAppEventMessage5.class, bitmojiAppEventMessage5);
    }

    /**
     * The builder starts from DEFAULT_INSTANCE and adds no methods.
     */
    public static final class BitmojiAppEventMessageBuilder extends GeneratedBuilder<BitmojiAppEventMessage5, BitmojiAppEventMessageBuilder> implements TransportExtension {
        public BitmojiAppEventMessageBuilder() {
            super(BitmojiAppEventMessage5.DEFAULT_INSTANCE);
        }
    }
}
