/*
 * Message builder seeded with the default BitmojiKeyboardEvent instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultLensStudioEvent extends GeneratedMessageBuilder {
    public DefaultLensStudioEvent() {
        super(BitmojiKeyboardEvent.getDefaultInstance());
    }
}
