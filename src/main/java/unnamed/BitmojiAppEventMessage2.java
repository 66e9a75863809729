/*
 * Protocol Buffers lite message with one message-typed device-info field, field number 1. The
 * static block registers the shared default instance so the runtime can find it by class.
 * dynamicMethod answers each runtime request by ordinal: it returns fixed values, schema info, a
 * new instance, a builder, the default instance, or a parser that is created lazily once and then
 * reused.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BitmojiAppEventMessage2 extends GeneratedMessageLite<BitmojiAppEventMessage2, BitmojiAppEventMessage2.BitmojiAppEventMessageBuilder> implements BitmojiAppEventMessageOrBuilder {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static volatile MessageParser<BitmojiAppEventMessage2> PARSER;
    public static final BitmojiAppEventMessage2 DEFAULT_INSTANCE = new BitmojiAppEventMessage2();
    public BitmojiAppDeviceInfo bitmojiAppEventBase_;

    static {
        // Runs at class load, after DEFAULT_INSTANCE is set, so the map never receives a null
        // default.
        GeneratedMessageLite.defaultInstanceMap.put(BitmojiAppEventMessage2.class, DEFAULT_INSTANCE);
    }

    public static final class BitmojiAppEventMessageBuilder extends GeneratedMessageLite.Builder<BitmojiAppEventMessage2, BitmojiAppEventMessageBuilder> implements BitmojiAppEventMessageOrBuilder {
        public BitmojiAppEventMessageBuilder() {
            super(BitmojiAppEventMessage2.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
        // Ordinals 0 and 1 return fixed answers, and any ordinal outside 0 to 6 throws
        // UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The runtime reflects on the field named in this array, so renaming the field
                // alone breaks parsing and serialization.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_"});
            case 3:
                return new BitmojiAppEventMessage2();
            case 4:
                return new BitmojiAppEventMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock after the first call,
                // and the second read inside the lock stops two threads from each creating a
                // parser.
                MessageParser<BitmojiAppEventMessage2> parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiAppEventMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
