/*
 * Protocol Buffers lite message carrying an app event base and a referrer code. The static
 * initializer creates the default instance and registers it in GeneratedMessageLite's
 * default-instance map. dynamicMethod is where the runtime asks for field metadata, new instances,
 * builders, the default instance or the parser.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BitmojiAppReferrerEvent extends GeneratedMessageLite<BitmojiAppReferrerEvent, BitmojiAppReferrerEvent.Builder> implements BitmojiAppReferrerEventOrBuilder {
    public BitmojiAppDeviceInfo bitmojiAppEventBase_;
    /**
     * Its wire field number is 3, not 2, as BITMOJI_APP_REFERRER_FIELD_NUMBER records.
     */
    public int bitmojiAppReferrer_;

    public static final class Builder extends GeneratedMessageLite.Builder<BitmojiAppReferrerEvent, Builder> implements BitmojiAppReferrerEventOrBuilder {
        public Builder() {
            // Builders start from the shared default instance, and referencing it here triggers
            // class initialization, so the static block has already set it.
            super(BitmojiAppReferrerEvent.DEFAULT_INSTANCE);
        }
    }

    static {
        BitmojiAppReferrerEvent defaultInstance = new BitmojiAppReferrerEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.defaultInstanceMap.put(BitmojiAppReferrerEvent.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        // Dispatch is by ordinal, so each case number depends on the declaration order of the
        // MethodToInvoke constants; reordering that enum would change what every case returns.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names are passed as strings, so they must match the declared field names
                // exactly.
                Object[] objects = {"bitmojiAppEventBase_", "bitmojiAppReferrer_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new BitmojiAppReferrerEvent();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser<BitmojiAppReferrerEvent> messageParser = PARSER;
                // Double-checked lazy creation: the volatile PARSER is read once without the lock
                // and again inside it, so concurrent callers create at most one parser and all see
                // it.
                if (messageParser == null) {
                    synchronized (BitmojiAppReferrerEvent.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int BITMOJI_APP_REFERRER_FIELD_NUMBER = 3;
    public static final BitmojiAppReferrerEvent DEFAULT_INSTANCE;
    public static volatile MessageParser<BitmojiAppReferrerEvent> PARSER;
}
