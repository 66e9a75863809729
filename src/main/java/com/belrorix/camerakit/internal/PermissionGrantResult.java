/*
 * Seven outcomes of a permission request that tell fresh, repeated and permanent grants and
 * denials apart, plus UNKNOWN.
 */
package com.belrorix.camerakit.internal;

public enum PermissionGrantResult {
    JUST_GRANTED,
    ALREADY_GRANTED,
    DENIED_NORMALLY_AGAIN,
    JUST_DENIED_PERMANENTLY,
    DENIED_NORMALLY_FOR_THE_FIRST_TIME,
    ALREADY_DENIED_PERMANENTLY,
    UNKNOWN
}
