/*
 * Four reachability states; their declared order fixes ordinals 0 to 3.
 */
package com.belrorix.camerakit.internal;

public enum NetworkReachability {
    NOT_REACHABLE, UNRECOGNIZED_VALUE, WIFI, WWAN
}
