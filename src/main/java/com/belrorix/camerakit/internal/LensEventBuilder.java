/*
 * Seeds AbstractMessageParser with the default LensCameraKitEvent, with its type arguments bound
 * to that event and this builder.
 */
package com.belrorix.camerakit.internal;

/** The builder of {@link LensCameraKitEvent}. */
public final class LensEventBuilder extends AbstractMessageParser<LensCameraKitEvent, LensEventBuilder> {
    public LensEventBuilder() {
        super(LensCameraKitEvent.getDefaultInstance());
    }
}
