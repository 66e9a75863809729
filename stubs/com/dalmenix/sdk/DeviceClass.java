package com.dalmenix.sdk;

/**
 * Stand-in for the lens renderer's native core type that grades the device (a JNI library that
 * is not rebuilt). Its constants are ordered from the weakest device class up.
 */
public enum DeviceClass {
    LOW_END,
    HIGH_END
}
