/*
 * Message builder seeded with BitmojiAppEvent10's default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultMessageWrapper extends GeneratedMessageBuilder {
    public DefaultMessageWrapper() {
        super((BitmojiAppEvent10.getDefaultInstance()));
    }
}
