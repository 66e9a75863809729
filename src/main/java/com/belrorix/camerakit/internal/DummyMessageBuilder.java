/*
 * A builder seeded with the shared default instance of DummyMessage.
 */
package com.belrorix.camerakit.internal;

/** Builds {@link DummyMessage}. */
public final class DummyMessageBuilder extends AbstractMessageParser {
    public DummyMessageBuilder() {
        super(DummyMessage.getDefaultInstance());
    }
}
