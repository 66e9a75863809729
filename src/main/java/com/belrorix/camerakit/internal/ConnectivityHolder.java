package com.belrorix.camerakit.internal;

import android.net.ConnectivityManager;

/**
 * Holds the system's connectivity service, when there is one.
 */
public abstract class ConnectivityHolder {
    public ConnectivityManager connectivityManager;
}
