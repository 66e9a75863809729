/*
 * Protobuf-lite style message for a sticker event, with a sticker id, share and search categories,
 * and a KitEvent base. dynamicMethod answers by the ordinal of a MethodToInvoke. In turn it
 * returns a constant byte, null, the raw message info, a new message, a new builder, the shared
 * default instance, or the lazily created parser. The static block registers the default instance
 * in GeneratedMessageLite.defaultInstanceMap under this class.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StickerEventMessage extends GeneratedMessageLite<StickerEventMessage, StickerEventMessage.StickerEventMessageBuilder> implements LensSource4 {
    /**
     * Field numbers: the KitEvent base uses 1, stickerId_ 3, shareCategory_ 4 and searchCategory_
     * 5.
     */
    public static final int BITMOJI_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final StickerEventMessage DEFAULT_INSTANCE = new StickerEventMessage();
    public static volatile MessageParser<StickerEventMessage> PARSER;
    public static final int SEARCH_CATEGORY_FIELD_NUMBER = 5;
    public static final int SHARE_CATEGORY_FIELD_NUMBER = 4;
    public static final int STICKER_ID_FIELD_NUMBER = 3;
    public KitEvent bitmojiKitEventBase_;
    public int searchCategory_;
    public int shareCategory_;
    /**
     * stickerId_ starts as the empty string rather than null.
     */
    public String stickerId_ = "";

    static {
        GeneratedMessageLite.defaultInstanceMap.put(StickerEventMessage.class, DEFAULT_INSTANCE);
    }

    @Override // unnamed.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        MessageParser<StickerEventMessage> messageParser;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The array lists the Java field names handed to RawMessageInfo together with the
                // default instance.
                Object[] objArr = {"", "stickerId_", "shareCategory_", "searchCategory_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new StickerEventMessage();
            case 4:
                return new StickerEventMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: a fast read of the volatile PARSER, then a locked
                // re-check, so only one parser is created and published even when first calls
                // race.
                MessageParser<StickerEventMessage> messageParser2 = PARSER;
                if (messageParser2 != null) {
                    return messageParser2;
                }
                synchronized (StickerEventMessage.class) {
                    messageParser = PARSER;
                    if (messageParser == null) {
                        messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = messageParser;
                    }
                }
                return messageParser;
            default:
                // Ordinals above 6 are unsupported and throw.
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Builder that starts from the shared default instance and adds no setters of its own.
     */
    public static final class StickerEventMessageBuilder extends GeneratedMessageLite.Builder<StickerEventMessage, StickerEventMessageBuilder> implements LensSource4 {
        public StickerEventMessageBuilder() {
            super(StickerEventMessage.DEFAULT_INSTANCE);
        }
    }
}
