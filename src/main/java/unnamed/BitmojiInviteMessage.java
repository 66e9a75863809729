/*
 * Protocol Buffers lite message that carries device info, field number 1, and a string variant id,
 * field number 2. A static block registers the default instance, and dynamicMethod dispatches
 * runtime requests by ordinal. Those requests return schema info, new instances, builders, the
 * default instance or a lazily built parser that is shared afterward.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BitmojiInviteMessage extends GeneratedMessageLite<BitmojiInviteMessage, BitmojiInviteMessage.BitmojiInviteMessageBuilder> implements BitmojiInviteMessageOrBuilder {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int INVITE_VARIANT_ID_FIELD_NUMBER = 2;
    public static volatile MessageParser<BitmojiInviteMessage> PARSER;
    public static final BitmojiInviteMessage DEFAULT_INSTANCE = new BitmojiInviteMessage();
    public BitmojiAppDeviceInfo bitmojiAppEventBase_;
    /**
     * The string starts non-null, so reading the field before it is set never yields null.
     */
    public String inviteVariantId_ = "";

    public static final class BitmojiInviteMessageBuilder extends GeneratedMessageLite.Builder<BitmojiInviteMessage, BitmojiInviteMessageBuilder> implements BitmojiInviteMessageOrBuilder {
        public BitmojiInviteMessageBuilder() {
            super(BitmojiInviteMessage.DEFAULT_INSTANCE);
        }
    }

    static {
        // Puts the default instance into the shared map when the class loads, so the runtime can
        // find it by class.
        GeneratedMessageLite.defaultInstanceMap.put(BitmojiInviteMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // These field names are matched against the declared fields by reflection, so they
                // must be kept in step with the field names.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitmojiAppEventBase_", "inviteVariantId_"});
            case 3:
                return new BitmojiInviteMessage();
            case 4:
                return new BitmojiInviteMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is checked without a lock, then checked again under the class lock
                // before it is created, so only one parser is stored.
                MessageParser<BitmojiInviteMessage> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (BitmojiInviteMessage.class) {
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
