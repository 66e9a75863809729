package com.belrorix.camerakit.internal;

/** The status an action ended with. */
public enum StatusCode {
    ERROR
}
