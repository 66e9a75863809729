/*
 * Protocol Buffers lite message for a sticker search: an event base, a category code, the search
 * term and the result count. The static initializer creates and registers the default instance.
 * dynamicMethod is where the runtime asks for field metadata, new instances, builders, the default
 * instance or the parser.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StickerSearchEvent extends GeneratedMessageLite<StickerSearchEvent, StickerSearchEvent.Builder> implements StickerSearchEventOrBuilder {
    public BitmojiAppDeviceInfo bitmojiAppEventBase_;
    public int stickerSearchCategory_;
    /**
     * Starts empty, so a freshly created or default message holds an empty term rather than null.
     */
    public String stickerSearchTerm_ = "";
    public long stickerSearchResultCount_;

    public static final class Builder extends GeneratedMessageLite.Builder<StickerSearchEvent, Builder> implements StickerSearchEventOrBuilder {
        public Builder() {
            // Referencing DEFAULT_INSTANCE here triggers class initialization, so builders start
            // from an instance the static block has already set.
            super(StickerSearchEvent.DEFAULT_INSTANCE);
        }
    }

    static {
        StickerSearchEvent defaultInstance = new StickerSearchEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.defaultInstanceMap.put(StickerSearchEvent.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        // Cases are keyed to MethodToInvoke ordinals, so the enum's declaration order decides what
        // each case returns.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // These strings must match the declared field names exactly, in the same order as
                // field numbers 1 to 4.
                Object[] objects = {"bitmojiAppEventBase_", "stickerSearchCategory_", "stickerSearchTerm_", "stickerSearchResultCount_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new StickerSearchEvent();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser<StickerSearchEvent> messageParser = PARSER;
                // Double-checked lazy creation on the volatile PARSER: it is checked again under
                // the class lock, so concurrent callers build at most one parser and all see it.
                if (messageParser == null) {
                    synchronized (StickerSearchEvent.class) {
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
    public static final int STICKER_SEARCH_CATEGORY_FIELD_NUMBER = 2;
    public static final int STICKER_SEARCH_TERM_FIELD_NUMBER = 3;
    public static final int STICKER_SEARCH_RESULT_COUNT_FIELD_NUMBER = 4;
    public static final StickerSearchEvent DEFAULT_INSTANCE;
    public static volatile MessageParser<StickerSearchEvent> PARSER;
}
