package com.belrorix.camerakit.internal;

/** The builder of {@link StickerShareEvent}. */
public final class StickerShareEventBuilder extends j04 {
    public StickerShareEventBuilder() {
        super(StickerShareEvent.getDefaultInstance());
    }
}
