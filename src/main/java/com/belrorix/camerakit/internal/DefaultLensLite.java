/*
 * Subclass of GeneratedMessageBase constructed around LensInfo's shared default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultLensLite extends GeneratedMessageBase {
    public DefaultLensLite() {
        super(LensInfo.getDefaultInstance());
    }
}
