/*
 * Lite message holding a bitmojiAppEventBase_ submessage (field number 1) and a shopSessionId_
 * string (field number 2). The GeneratedMessageLite runtime drives it through dynamicMethod, and
 * the Builder starts from DEFAULT_INSTANCE, which the static block registers by class.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BitmojiShopSessionMessage extends GeneratedMessageLite<BitmojiShopSessionMessage, BitmojiShopSessionMessage.Builder> implements BitmojiShopSessionMessageOrBuilder {
    public static final BitmojiShopSessionMessage DEFAULT_INSTANCE = new BitmojiShopSessionMessage();
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static volatile Parser<BitmojiShopSessionMessage> PARSER = null;
    public static final int SHOP_SESSION_ID_FIELD_NUMBER = 2;
    public BitmojiAppDeviceInfo bitmojiAppEventBase_ = null;
    /**
     * Starts non-null, so reads before any value is set do not need a null check.
     */
    public String shopSessionId_ = "";

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        // Answers by operation ordinal: 0 yields byte 1, 1 yields null, 2 describes the two fields
        // by name, 3 to 5 supply a new message, a Builder and the default instance, and 6 returns
        // the parser.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Names are matched as strings, so this list must follow any rename of the two
                // fields.
                Object[] objArr = {"bitmojiAppEventBase_", "shopSessionId_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
            case 3:
                return new BitmojiShopSessionMessage();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile PARSER plus a recheck inside the synchronized block means
                // concurrent first calls still create only one parser.
                Parser<BitmojiShopSessionMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiShopSessionMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BitmojiShopSessionMessage, Builder> implements BitmojiShopSessionMessageOrBuilder {
        public Builder() {
            super(BitmojiShopSessionMessage.DEFAULT_INSTANCE);
        }
    }

    static {
        // Static initialisers run in order, so DEFAULT_INSTANCE already exists when it is put into
        // the map.
        GeneratedMessageLite.defaultInstanceMap.put(BitmojiShopSessionMessage.class, DEFAULT_INSTANCE);
    }
}
