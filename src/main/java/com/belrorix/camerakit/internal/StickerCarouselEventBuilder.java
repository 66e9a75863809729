/*
 * Builder seeded with the default StickerCarouselEvent through AbstractMessageParser's
 * constructor.
 */
package com.belrorix.camerakit.internal;

/** Builds {@link StickerCarouselEvent}. */
public final class StickerCarouselEventBuilder extends AbstractMessageParser {
    public StickerCarouselEventBuilder() {
        super(StickerCarouselEvent.getDefaultInstance());
    }
}
