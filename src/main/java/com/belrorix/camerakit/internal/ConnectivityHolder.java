package com.belrorix.camerakit.internal;

public abstract class ConnectivityHolder {
    public Object connectivityManager;

}
