/*
 * Protobuf-lite style message holding one message field, bitmojiAppEventBase_ of type
 * BitmojiAppDeviceInfo, under field number 1. A static block creates the shared DEFAULT_INSTANCE
 * and registers it in GeneratedMessageLite's defaultInstanceMap. dynamicMethod answers the
 * runtime's requests by ordinal: the message-info descriptor naming that field, fresh instances
 * and builders, the default instance, and a lazily created parser. Builders start from
 * DEFAULT_INSTANCE.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BitmojiAppEvent12 extends GeneratedMessageLite<BitmojiAppEvent12, BitmojiAppEvent12.Builder> implements BitmojiAppEventOrBuilder {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final BitmojiAppEvent12 DEFAULT_INSTANCE;
    public static volatile MessageParser<BitmojiAppEvent12> PARSER;
    public BitmojiAppDeviceInfo bitmojiAppEventBase_;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        // Each case is keyed by the enum constant's ordinal position, so reordering MethodToInvoke
        // constants would change which object is returned; any ordinal above 6 throws
        // UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"bitmojiAppEventBase_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new BitmojiAppEvent12();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once without the lock, then
                // checked again inside it so concurrent callers end up sharing a single parser.
                MessageParser<BitmojiAppEvent12> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (BitmojiAppEvent12.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            messageParser = defaultInstanceBasedParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        BitmojiAppEvent12 bitmojiAppEvent12 = new BitmojiAppEvent12();
        DEFAULT_INSTANCE = bitmojiAppEvent12;
        GeneratedMessageLite.defaultInstanceMap.put(BitmojiAppEvent12.class, bitmojiAppEvent12);
    }

    public static final class Builder extends GeneratedMessageLite.GeneratedBuilder<BitmojiAppEvent12, Builder> implements BitmojiAppEventOrBuilder {
        public Builder() {
            super(BitmojiAppEvent12.DEFAULT_INSTANCE);
        }
    }
}
