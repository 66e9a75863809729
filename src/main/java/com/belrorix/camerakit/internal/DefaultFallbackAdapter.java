/*
 * Subclass of GeneratedMessageBase constructed around FallbackAdapterMessage's default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultFallbackAdapter extends GeneratedMessageBase {

    public DefaultFallbackAdapter() {
        super(FallbackAdapterMessage.getDefaultInstance());
    }

}
