/*
 * A GeneratedMessageLite message with a nested BitmojiAppDeviceInfo (field 1), a string of sticker
 * ids (field 2) and an int impression category (field 3). dynamicMethod handles the base class's
 * requests by ordinal: a status byte, schema info, new instances, a Builder, the default instance,
 * or a parser created once on first use. The static block registers DEFAULT_INSTANCE in the shared
 * class-keyed map after that field is created.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StickerImpressionEvent extends GeneratedMessageLite<StickerImpressionEvent, StickerImpressionEvent.Builder> implements StickerImpressionEventOrBuilder {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int IMPRESSION_CATEGORY_FIELD_NUMBER = 3;
    public static final int STICKER_IDS_FIELD_NUMBER = 2;
    /**
     * Created before the static block because static initializers run in order, so the
     * registration never stores null.
     */
    public static final StickerImpressionEvent DEFAULT_INSTANCE = new StickerImpressionEvent();
    public static volatile Parser<StickerImpressionEvent> PARSER;
    public BitmojiAppDeviceInfo bitmojiAppEventBase_;
    public int impressionCategory_;
    /**
     * Empty rather than null, so an unset value reads as "".
     */
    public String stickerIds_ = "";

    @Override // unnamed.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        Parser<StickerImpressionEvent> parser;
        // Dispatches on the ordinal of the requested method.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Ordered by field number, not by declaration: stickerIds_ is field 2 and comes
                // before impressionCategory_, which is field 3.
                Object[] objects = {"bitmojiAppEventBase_", "stickerIds_", "impressionCategory_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new StickerImpressionEvent();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once, with a second read under the class lock, so
                // concurrent first calls store only one parser.
                parser = PARSER;
                if (parser == null) {
                    synchronized (StickerImpressionEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Ordinals above 6 are not supported.
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<StickerImpressionEvent, Builder> implements StickerImpressionEventOrBuilder {
        public Builder() {
            super(StickerImpressionEvent.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.defaultInstanceMap.put(StickerImpressionEvent.class, DEFAULT_INSTANCE);
    }
}
