/*
 * Protobuf-lite message for a sticker search event. It holds a nested device info base and three
 * string fields, last shared search, search sequence and exit state, under field numbers 2 to 4.
 * The static initializer registers the default instance. dynamicMethod answers the runtime's
 * operation requests with the initialization flag, field layout, new instances, builders, the
 * default and a lazily built parser.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StickerSearchEvent2 extends GeneratedMessageLite<StickerSearchEvent2, StickerSearchEvent2.Builder> implements SubtitleEventListener
{
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final StickerSearchEvent2 DEFAULT_INSTANCE;
    public static final int EXIT_STATE_FIELD_NUMBER = 4;
    public static final int LAST_SHARED_STICKER_SEARCH_FIELD_NUMBER = 2;
    public static volatile MessageParser<StickerSearchEvent2> PARSER;
    public static final int STICKER_SEARCH_SEQUENCE_FIELD_NUMBER = 3;
    public BitmojiAppDeviceInfo bitmojiAppEventBase_;
    public String lastSharedStickerSearch_;
    public String stickerSearchSequence_;
    public String exitState_;
    
    /**
     * The string fields start as empty strings rather than null on every new instance, the default
     * included.
     */
    public StickerSearchEvent2() {
        this.lastSharedStickerSearch_ = "";
        this.stickerSearchSequence_ = "";
        this.exitState_ = "";
    }
    
    static {
        // The default is built through the constructor, so its string fields are also non-null.
        GeneratedMessageLite.defaultInstanceMap.put(StickerSearchEvent2.class, DEFAULT_INSTANCE = new StickerSearchEvent2());
    }
    
    @Override
    public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke value) {
        switch (value.ordinal()) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 0: {
                // Byte 1 marks every instance as initialized without checking any field.
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The names follow field numbers 1 to 4 in order, matching the number constants
                // above.
                return new RawMessageInfo(StickerSearchEvent2.DEFAULT_INSTANCE, "", new Object[] { "bitmojiAppEventBase_", "lastSharedStickerSearch_", "stickerSearchSequence_", "exitState_" });
            }
            case 3: {
                return new StickerSearchEvent2();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return StickerSearchEvent2.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser defaultInstanceParser;
                // Double-checked creation: the volatile read skips the lock once a parser exists,
                // and the re-check under the class lock keeps racing threads to one parser.
                if ((defaultInstanceParser = StickerSearchEvent2.PARSER) == null) {
                    synchronized (StickerSearchEvent2.class) {
                        if ((defaultInstanceParser = StickerSearchEvent2.PARSER) == null) {
                            defaultInstanceParser = (StickerSearchEvent2.PARSER = new GeneratedMessageLite.DefaultInstanceParser(StickerSearchEvent2.DEFAULT_INSTANCE));
                        }
                    }
                }
                return defaultInstanceParser;
            }
        }
    }
    
    public static final class Builder extends GeneratedMessageLite.GeneratedBuilder<StickerSearchEvent2, Builder> implements SubtitleEventListener
    {
        public Builder() {
            // Each builder starts from the shared default instance.
            super(StickerSearchEvent2.DEFAULT_INSTANCE);
        }
    }
}
