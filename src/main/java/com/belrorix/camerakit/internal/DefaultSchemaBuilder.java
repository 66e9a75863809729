/*
 * Message base bound to the BitmojiAppEvent11 default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSchemaBuilder extends GeneratedMessageBase {
    public DefaultSchemaBuilder() {
        super(BitmojiAppEvent11.getDefaultInstance());
    }
}
