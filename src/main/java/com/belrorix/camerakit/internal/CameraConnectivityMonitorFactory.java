/*
 * Supplies Glide with a connectivity monitor: build checks that context and listener are non-null,
 * then returns a new CameraConnectivityMonitor that receives neither argument.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;

import com.bumptech.glide.manager.ConnectivityMonitor;
import com.bumptech.glide.manager.ConnectivityMonitorFactory;

public final class CameraConnectivityMonitorFactory implements ConnectivityMonitorFactory {
  public final ConnectivityMonitor build(Context context, ConnectivityMonitor.ConnectivityListener connectivityListener) {
    NullChecks.checkNotNull(context, "context");
    NullChecks.checkNotNull(connectivityListener, "listener");
    return new CameraConnectivityMonitor();
  }
}
