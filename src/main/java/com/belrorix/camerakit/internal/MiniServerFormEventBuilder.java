/*
 * Builds MiniServerFormEvent values, starting from the message's shared default instance.
 */
package com.belrorix.camerakit.internal;

/** The builder of {@link MiniServerFormEvent}. */
public final class MiniServerFormEventBuilder extends GeneratedMessageBuilder {
    public MiniServerFormEventBuilder() {
        super(MiniServerFormEvent.getDefaultInstance());
    }
}
