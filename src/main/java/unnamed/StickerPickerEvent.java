/*
 * Protobuf-lite message for a sticker picker event with five fields: an event base message, the
 * picker view, the search bar and tag selector configuration ints, and a preview icon sticker id
 * string. dynamicMethod answers the GeneratedMessageLite runtime's requests for instances,
 * builders, field layout, the default instance and the parser. The static block creates and
 * registers the default instance.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StickerPickerEvent extends GeneratedMessageLite<StickerPickerEvent, StickerPickerEvent.Builder> implements StickerPickerEventOrBuilder {
    /**
     * Final but assigned in the static block, so it is null to any code that runs during class
     * initialization before that block.
     */
    public static final StickerPickerEvent DEFAULT_INSTANCE;
    public static final int BITMOJI_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static volatile Parser<StickerPickerEvent> PARSER = null;
    /**
     * Field numbers run from 1 to 5, with the preview icon sticker id last.
     */
    public static final int PREVIEW_ICON_STICKER_ID_FIELD_NUMBER = 5;
    public static final int SEARCH_BAR_CONFIGURATION_FIELD_NUMBER = 3;
    public static final int STICKER_PICKER_VIEW_FIELD_NUMBER = 2;
    public static final int TAG_SELECTOR_CONFIGURATION_FIELD_NUMBER = 4;
    public KitEvent bitmojiKitEventBase_;
    /**
     * Starts as an empty string rather than null, so an unset id reads as empty.
     */
    public String previewIconStickerId_ = "";
    public int searchBarConfiguration_;
    public int stickerPickerView_;
    public int tagSelectorConfiguration_;

    public static final class Builder extends GeneratedMessageLite.Builder<StickerPickerEvent, Builder> implements StickerPickerEventOrBuilder {
        public Builder() {
            super(StickerPickerEvent.DEFAULT_INSTANCE);
        }
    }

    @Override // unnamed.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new StickerPickerEvent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Entries are matched to fields by name through reflection, so renaming a listed
                // field breaks that mapping.
                Object[] objArr = {"", "stickerPickerView_", "searchBarConfiguration_", "tagSelectorConfiguration_", "previewIconStickerId_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<StickerPickerEvent> parser = PARSER;
                // Double-checked locking builds the shared parser at most once. The volatile field
                // publishes it safely to other threads.
                if (parser == null) {
                    synchronized (StickerPickerEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, so the set request that follows
                // returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        StickerPickerEvent stickerPickerEvent = new StickerPickerEvent();
        DEFAULT_INSTANCE = stickerPickerEvent;
        // Makes the default instance available to the runtime's lookup by class.
        GeneratedMessageLite.defaultInstanceMap.put(StickerPickerEvent.class, stickerPickerEvent);
    }
}
