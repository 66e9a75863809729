package com.belrorix.camerakit.internal;

public class NetworkReachability {
    public static final NetworkReachability NOT_REACHABLE = null; // LCTODO
    public static final NetworkReachability UNRECOGNIZED_VALUE = null; // LCTODO
    public static final NetworkReachability WIFI = null; // LCTODO
    public static final NetworkReachability WWAN = null; // LCTODO

    public static Object values() { return null; // LCTODO
    }
}
