/*
 * A final class with no members beyond its implicit constructor.
 */
package com.belrorix.camerakit.internal;

public final class CameraFacing2Companion {
}
