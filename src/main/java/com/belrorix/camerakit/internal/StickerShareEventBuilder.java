package com.belrorix.camerakit.internal;

/** The builder of {@link StickerShareEvent}. */
public final class StickerShareEventBuilder extends GeneratedMessageBuilder {
    public StickerShareEventBuilder() {
        super(StickerShareEvent.getDefaultInstance());
    }
}
