/*
 * Glide ConnectivityMonitor whose lifecycle callbacks onStart, onStop and onDestroy all do
 * nothing.
 */
package com.belrorix.camerakit.internal;

import com.bumptech.glide.manager.ConnectivityMonitor;

public final class NoOpConnectivityMonitor implements ConnectivityMonitor {

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    public NoOpConnectivityMonitor() {
    }
}
