/*
 * Network reachability states, each holding a lowercase string form set by its constructor.
 */
package com.belrorix.camerakit.internal;

public enum NetworkType2 {
    WWAN("wwan"),
    WIFI("wifi"),
    NOT_REACHABLE("not_reachable"),
    UNRECOGNIZED_VALUE("unrecognized_value");

    private final String value;

    private NetworkType2(String str) {
        this.value = str;
    }
}
