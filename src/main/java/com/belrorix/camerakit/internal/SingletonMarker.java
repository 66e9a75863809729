/*
 * CloseButtonViewModel subclass exposing one shared instance and adding no members.
 */
package com.belrorix.camerakit.internal;

public final class SingletonMarker extends CloseButtonViewModel {
    public static final SingletonMarker INSTANCE = new SingletonMarker();

    public SingletonMarker() {
        super(0);
    }
}
