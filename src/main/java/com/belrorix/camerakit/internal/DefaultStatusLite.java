/*
 * Subclass of GeneratedMessageBase constructed around MiniServerEvent3's shared default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultStatusLite extends GeneratedMessageBase {
    public DefaultStatusLite() {
        super(MiniServerEvent3.getDefaultInstance());
    }
}
