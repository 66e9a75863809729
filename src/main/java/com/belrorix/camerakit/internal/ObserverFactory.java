/*
 * Returns a new BroadcastStream on every call to create; nothing is cached.
 */
package com.belrorix.camerakit.internal;

public final class ObserverFactory {
    public BroadcastStream create() {
        return new BroadcastStream();
    }
}
