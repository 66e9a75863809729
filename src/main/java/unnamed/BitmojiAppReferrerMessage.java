/*
 * Protocol Buffers lite message with two fields: device info, field number 1, and an int, field
 * number 3. The static block registers the shared default instance under this class. dynamicMethod
 * serves runtime requests by ordinal and returns schema info, fresh instances, builders, the
 * default instance, or one parser that is created lazily and then reused.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BitmojiAppReferrerMessage extends GeneratedMessageLite<BitmojiAppReferrerMessage, BitmojiAppReferrerMessage.BitmojiAppReferrerMessageBuilder> implements BitmojiAppReferrerMessageOrBuilder {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    /**
     * Field numbers do not need to be contiguous; no field with number 2 is declared here.
     */
    public static final int BITMOJI_APP_REFERRER_FIELD_NUMBER = 3;
    public static volatile MessageParser<BitmojiAppReferrerMessage> PARSER;
    public static final BitmojiAppReferrerMessage DEFAULT_INSTANCE = new BitmojiAppReferrerMessage();
    public BitmojiAppDeviceInfo bitmojiAppEventBase_;
    public int bitmojiAppReferrer_;

    public static final class BitmojiAppReferrerMessageBuilder extends GeneratedMessageLite.Builder<BitmojiAppReferrerMessage, BitmojiAppReferrerMessageBuilder> implements BitmojiAppReferrerMessageOrBuilder {
        public BitmojiAppReferrerMessageBuilder() {
            super(BitmojiAppReferrerMessage.DEFAULT_INSTANCE);
        }
    }

    static {
        // Registers the default instance after it has been created, so a lookup by class returns a
        // ready object.
        GeneratedMessageLite.defaultInstanceMap.put(BitmojiAppReferrerMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The names here must match the Java field names exactly, because the runtime
                // finds the fields by reflection.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_", "bitmojiAppReferrer_"});
            case 3:
                return new BitmojiAppReferrerMessage();
            case 4:
                return new BitmojiAppReferrerMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once without a lock and read again under the class
                // lock, so at most one parser is created even when threads race here.
                MessageParser<BitmojiAppReferrerMessage> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (BitmojiAppReferrerMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
