package com.belrorix.camerakit.internal;

/** The shopping mode of the AR bar. */
public enum ArBarShoppingMode {
    OFF
}
