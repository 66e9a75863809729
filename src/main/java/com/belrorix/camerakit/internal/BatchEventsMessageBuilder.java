/*
 * Builder for BatchEventsMessage; it hands that message's default instance to the
 * AbstractMessageParser constructor.
 */
package com.belrorix.camerakit.internal;

/** Builds {@link BatchEventsMessage}. */
public final class BatchEventsMessageBuilder extends AbstractMessageParser {
    public BatchEventsMessageBuilder() {
        super(BatchEventsMessage.getDefaultInstance());
    }
}
