/*
 * Two constants, CT_ERROR and CT_WARNING, ordered error first.
 */
package com.belrorix.camerakit.internal;

public enum lj4 {
    CT_ERROR,
    CT_WARNING
}
