/*
 * Single-constant enum naming the media delivery platform team.
 */
package com.belrorix.camerakit.internal;

public enum Team {
    MEDIA_DELIVERY_PLATFORM;
}
