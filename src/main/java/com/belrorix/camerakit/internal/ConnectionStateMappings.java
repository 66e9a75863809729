/*
 * Builds two lookup tables, each sized to its enum and indexed by ordinal, that turn a
 * NetworkReachability or SessionCountBucket constant into a 1-based case number for switch
 * statements. Slots for constants not listed keep Java's default 0.
 */
package com.belrorix.camerakit.internal;

public abstract class ConnectionStateMappings {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$f66;
    public static final int[] $SwitchMap$com$snap$camerakit$internal$hw1;

    static {
        int[] reachabilityMap = new int[NetworkReachability.values().length];
        // For example, WIFI's slot is found through WIFI.ordinal() and holds 2 wherever WIFI is
        // declared, since the table is filled at class load from the enum itself.
        reachabilityMap[NetworkReachability.WWAN.ordinal()] = 1;
        reachabilityMap[NetworkReachability.WIFI.ordinal()] = 2;
        reachabilityMap[NetworkReachability.NOT_REACHABLE.ordinal()] = 3;
        reachabilityMap[NetworkReachability.UNRECOGNIZED_VALUE.ordinal()] = 4;
        $SwitchMap$com$snap$camerakit$internal$f66 = reachabilityMap;
        int[] bucketMap = new int[SessionCountBucket.values().length];
        // Buckets are numbered 1 to 12 in the listed order, from UNRECOGNIZED through
        // TEN_OR_MORE_SESSION.
        bucketMap[SessionCountBucket.UNRECOGNIZED.ordinal()] = 1;
        bucketMap[SessionCountBucket.NO_SESSION_BUCKET.ordinal()] = 2;
        bucketMap[SessionCountBucket.ONE_SESSION.ordinal()] = 3;
        bucketMap[SessionCountBucket.TWO_SESSION.ordinal()] = 4;
        bucketMap[SessionCountBucket.THREE_SESSION.ordinal()] = 5;
        bucketMap[SessionCountBucket.FOUR_SESSION.ordinal()] = 6;
        bucketMap[SessionCountBucket.FIVE_SESSION.ordinal()] = 7;
        bucketMap[SessionCountBucket.SIX_SESSION.ordinal()] = 8;
        bucketMap[SessionCountBucket.SEVEN_SESSION.ordinal()] = 9;
        bucketMap[SessionCountBucket.EIGHT_SESSION.ordinal()] = 10;
        bucketMap[SessionCountBucket.NINE_SESSION.ordinal()] = 11;
        bucketMap[SessionCountBucket.TEN_OR_MORE_SESSION.ordinal()] = 12;
        $SwitchMap$com$snap$camerakit$internal$hw1 = bucketMap;
    }
}
