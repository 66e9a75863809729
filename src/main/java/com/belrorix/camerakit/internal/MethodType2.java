/*
 * Enum of five constants with no fields or methods; ordinals follow the declaration order.
 */
package com.belrorix.camerakit.internal;

public enum MethodType2 {

    UNARY,

    CLIENT_STREAMING,

    SERVER_STREAMING,

    BIDI_STREAMING,

    UNKNOWN
}
