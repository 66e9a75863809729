/*
 * Enumerates three camera kinds: reply camera, no parenting and live camera.
 */
package com.belrorix.camerakit.internal;

public enum CameraKind {
    REPLY_CAMERA,
    NO_PARENTING,
    LIVE_CAMERA
}
