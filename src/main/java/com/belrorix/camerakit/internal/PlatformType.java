/*
 * The four platforms, named as enum constants with no further data.
 */
package com.belrorix.camerakit.internal;

public enum PlatformType {
    CAMERA_PLATFORM,
    CORE_CAMERA,
    APP_PLATFORM,
    MEDIA_DELIVERY_PLATFORM
}
