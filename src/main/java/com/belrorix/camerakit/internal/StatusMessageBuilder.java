/*
 * Builds StatusMessage by passing its shared default instance to the parent constructor.
 */
package com.belrorix.camerakit.internal;

/** The builder of {@link StatusMessage}. */
public final class StatusMessageBuilder extends AbstractMessageParser<StatusMessage, StatusMessageBuilder> {
    public StatusMessageBuilder() {
        super(StatusMessage.getDefaultInstance());
    }
}
