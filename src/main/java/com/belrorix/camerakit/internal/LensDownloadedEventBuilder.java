/*
 * Seeds AbstractMessageParser with the default LensDownloadedEvent and binds its type arguments to
 * that event and to this builder.
 */
package com.belrorix.camerakit.internal;

/** The builder of {@link LensDownloadedEvent}. */
public final class LensDownloadedEventBuilder extends AbstractMessageParser<LensDownloadedEvent, LensDownloadedEventBuilder> {
    public LensDownloadedEventBuilder() {
        super(LensDownloadedEvent.getDefaultInstance());
    }
}
