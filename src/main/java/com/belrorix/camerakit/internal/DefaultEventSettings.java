/*
 * Message base class built on CategoryValue's default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultEventSettings extends GeneratedMessageBase {
    public DefaultEventSettings() {
        super(CategoryValue.getDefaultInstance());
    }
}
