/*
 * Turns an upstream stream into a push source that subscribers use in its place.
 */
package com.belrorix.camerakit.internal;

public interface ObservableComposer {
    PushSource a(ObservableBridge upstream);
}
