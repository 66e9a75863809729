package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StickerPickerSessionEvent extends GeneratedMessageLite<StickerPickerSessionEvent, StickerPickerSessionEvent.Builder> implements PerformanceListener {
    public static final int BITMOJI_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final StickerPickerSessionEvent DEFAULT_INSTANCE;
    public static volatile Parser<StickerPickerSessionEvent> PARSER = null;
    public static final int STICKER_PICKER_SESSION_DURATION_MILLIS_FIELD_NUMBER = 2;
    public KitEvent bitmojiKitEventBase_;
    public long stickerPickerSessionDurationMillis_;

    public static final class Builder extends GeneratedMessageLite.Builder<StickerPickerSessionEvent, StickerPickerSessionEvent.Builder> implements PerformanceListener {
        public Builder() {
            super(StickerPickerSessionEvent.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new StickerPickerSessionEvent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[]{"", "stickerPickerSessionDurationMillis_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (StickerPickerSessionEvent.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        StickerPickerSessionEvent stickerPickerSessionEvent = new StickerPickerSessionEvent();
        DEFAULT_INSTANCE = stickerPickerSessionEvent;
        GeneratedMessageLite.defaultInstanceMap.put(StickerPickerSessionEvent.class, stickerPickerSessionEvent);
    }
}
